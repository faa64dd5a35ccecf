/*
 * Read-only Gson model holding one string read from the JSON key Quote.
 */
package com.synetix.cp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of WthdrThesaurus
 */
public final class QuoteResponse
{
  @Expose
  @SerializedName("Quote")
  private String quote;

  // Getter methods

  public String getQuote() {
    return quote;
  }


}
