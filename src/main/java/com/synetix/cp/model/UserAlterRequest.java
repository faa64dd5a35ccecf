/*
 * Gson request body for the user chain call, with mUsr and Alter strings set through setters. Its
 * JSON shape matches UserAlterPayload.
 */
package com.synetix.cp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for cldtrUserChain
 */
public final class UserAlterRequest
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
