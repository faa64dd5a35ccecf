/*
 * Gson model for the withdraw list reply: a result code under "ex" and a list of WithdrawAppeal
 * entries under "WdAppealList". Each entry holds its number, date, requested amount and given flag
 * as strings. Unlike the other response lists, this one's getter throws rather than returning null
 * when the list is absent.
 */
package com.synetix.cp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of WthlistThesaurusList
 */
public final class WithdrawAppealResponse
{
  @Expose
  @SerializedName("ex")
  private String code;

  @Expose
  @SerializedName("WdAppealList")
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
   * Throws NullPointerException when the reply had no WdAppealList key and setWdAppealList was
   * never called, so callers reading it must handle that case.
   */
  public List<WithdrawAppeal> getWdAppealList() {
    if(wdAppealList != null)
      return wdAppealList;
    throw new NullPointerException();
  }

  public final class WithdrawAppeal{
    @Expose
    @SerializedName("No")
    private String number;

    @Expose
    @SerializedName("Date")
    private String date;

    @Expose
    @SerializedName("ReqstAmt")
    private String requestedAmount;

    /**
     * IsGiven arrives as a string, not a boolean, and its values are not interpreted here.
     */
    @Expose
    @SerializedName("IsGiven")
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
