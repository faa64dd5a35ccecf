package com.synetix.cp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of WthdrThesaurus
 */
public final class FundTransferResponse
{
  /**
   * "0" when the withdraw is accepted; errDesc then holds the receipt, else the reason.
   */
  @Expose
  @SerializedName("ex")
  private String errCode;

  @Expose
  @SerializedName("Quote")
  private String errDesc;

  // Getter methods

  public String getErrCode() {
    return errCode;
  }

  public String getErrDesc() {
    return errDesc;
  }
}
