package com.synetix.cp.model;

import com.synetix.cp.da.a;
import com.synetix.cp.da.c;

import java.util.List;

/**
 * Response of WthlistThesaurusList
 */
public final class WithdrawAppealResponse
{
  @a
  @c("ex")
  private String code;

  @a
  @c("WdAppealList")
  private List<WithdrawAppeal> wdAppealList;


  // Setter and getter methods

  public String getCode()
  {
    return code;
  }

  public void setWdAppealList(final List<WithdrawAppeal> wdAppealLists)
  {
    this.wdAppealList = wdAppealLists;
  }

  /**
   * Unlike the other response getters, a missing WdAppealList throws NullPointerException here
   * instead of returning null.
   */
  public List<WithdrawAppeal> getWdAppealList() {
    if(wdAppealList != null)
      return wdAppealList;
    throw new NullPointerException();
  }

  /**
   * Inner, non-static class. Every value, including the date, amount and given flag, is kept as a
   * raw string, so callers must parse it themselves.
   */
  public final class WithdrawAppeal{
    @a
    @c("No")
    private String number;

    @a
    @c("Date")
    private String date;

    @a
    @c("ReqstAmt")
    private String requestedAmount;

    @a
    @c("IsGiven")
    private String given;

    //Getter methods

    public String getDate() {
      return date;
    }

    public String getGiven() {
      return given;
    }

    public String getNumber() {
      return number;
    }

    public String getRequestedAmount() {
      return requestedAmount;
    }
  }
}
