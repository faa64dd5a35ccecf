/*
 * Gson request body with two strings written under the keys mUsr and Alter, set only through
 * setters. With Gson's defaults, a field left null is omitted from the JSON.
 */
package com.synetix.cp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for ChckpymntPaymentEvolution
 */
public final class AlterUserRequest
{
  @Expose
  @SerializedName("mUsr")
  private String userName;

  @Expose
  @SerializedName("Alter")
  private String alter;

  // Setter methods

  public void setAlter(final String alter)
  {
    this.alter = alter;
  }

  public void setUserName(final String userName)
  {
    this.userName = userName;
  }
}
