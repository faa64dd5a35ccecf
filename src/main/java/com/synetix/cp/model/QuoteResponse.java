package com.synetix.cp.model;

import com.synetix.cp.da.a;
import com.synetix.cp.da.c;

/**
 * Response of WthdrThesaurus
 */
public final class QuoteResponse
{
  /**
   * Quote may be null when the response does not include it.
   */
  @a
  @c("Quote")
  private String quote;

  // Getter methods

  public String getQuote() {
    return quote;
  }


}
