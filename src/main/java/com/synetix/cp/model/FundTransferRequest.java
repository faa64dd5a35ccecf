package com.synetix.cp.model;

import com.synetix.cp.da.a;
import com.synetix.cp.da.c;

/**
 * Request body for WthdrThesaurus
 */
public final class FundTransferRequest
{

  /**
   * All six values are strings, including the amount; the setters do no validation, and unset
   * fields stay null.
   */
  @a
  @c("signinId")
  private String signinId;

  @a
  @c("mUsr")
  private String userName;

  @a
  @c("Alter")
  private String alter;

  @a
  @c("Enamt")
  private String amount;

  @a
  @c("OpId")
  private String opId;

  /**
   * PRID is also returned by PaymentEvolutionResponse, whose value can be copied here.
   */
  @a
  @c("PRID")
  private String prid;

  // Setter methods

  public void setAlter(String alter) {
    this.alter = alter;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public void setOpId(String opId) {
    this.opId = opId;
  }

  public void setPrid(String prid) {
    this.prid = prid;
  }

  public void setSigninId(String signinId) {
    this.signinId = signinId;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }
}
