package com.synetix.cp.model;

import com.synetix.cp.da.a;
import com.synetix.cp.da.c;

/**
 * Response of ChckpymntPaymentEvolution
 */
public final class PaymentEvolutionResponse
{
  @a
  @c("Tip")
  private String tip;

  @a
  @c("Quote")
  private String quote;

  /**
   * The balance is kept as a string, and none of these getters parse or check their values.
   */
  @a
  @c("EnCrntBal")
  private String currentBalance;

  @a
  @c("PRID")
  private String prid;

  @a
  @c("ex")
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
