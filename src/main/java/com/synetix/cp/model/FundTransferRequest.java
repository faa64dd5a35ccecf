/*
 * Gson request body for the fund transfer call: six strings, each written under its own JSON key
 * and filled only by a setter. With Gson's defaults an unset field stays null and is left out of
 * the JSON, so the caller must set every value the server needs.
 */
package com.synetix.cp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for WthdrThesaurus
 */
public final class FundTransferRequest
{

  @Expose
  @SerializedName("signinId")
  private String signinId;

  @Expose
  @SerializedName("mUsr")
  private String userName;

  @Expose
  @SerializedName("Alter")
  private String alter;

  /**
   * The amount is a String, so its format comes entirely from the caller.
   */
  @Expose
  @SerializedName("Enamt")
  private String amount;

  @Expose
  @SerializedName("OpId")
  private String opId;

  @Expose
  @SerializedName("PRID")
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
