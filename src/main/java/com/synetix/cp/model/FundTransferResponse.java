package com.synetix.cp.model;

import com.synetix.cp.da.a;
import com.synetix.cp.da.c;

/**
 * Response of WthdrThesaurus
 */
public final class FundTransferResponse
{
  /**
   * "0" when the withdraw is accepted; errDesc then holds the receipt, else the reason.
   */
  @a
  @c("ex")
  private String errCode;

  @a
  @c("Quote")
  private String errDesc;

  // Getter methods

  public String getErrCode() {
    return errCode;
  }

  public String getErrDesc() {
    return errDesc;
  }
}
