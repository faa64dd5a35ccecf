/*
 * Gson request body for the thesaurus list call, with mUsr and Alter strings set through setters.
 * It has the same JSON shape as AlterUserRequest.
 */
package com.synetix.cp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for WthlistThesaurusList
 */
public final class UserAlterPayload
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
