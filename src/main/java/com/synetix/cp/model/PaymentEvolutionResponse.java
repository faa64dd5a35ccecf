/*
 * Gson model for the payment evolution reply. It holds five read-only strings, among them the
 * current balance and the PRID, and none is parsed. The result code sits under "ex" as in the
 * other responses. Any key missing from the reply leaves its getter returning null.
 */
package com.synetix.cp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of ChckpymntPaymentEvolution
 */
public final class PaymentEvolutionResponse
{
  @Expose
  @SerializedName("Tip")
  private String tip;

  @Expose
  @SerializedName("Quote")
  private String quote;

  @Expose
  @SerializedName("EnCrntBal")
  private String currentBalance;

  @Expose
  @SerializedName("PRID")
  private String prid;

  @Expose
  @SerializedName("ex")
  private String code;

  // Getter methods

  public String getCurrentBalance() {
    return currentBalance;
  }

  public String getCode() {
    return code;
  }

  public String getTip() {
    return tip;
  }

  public String getQuote() {
    return quote;
  }

  public String getPrid() {
    return prid;
  }
}
