package com.synetix.cp.model;

import com.synetix.cp.da.a;
import com.synetix.cp.da.c;

/**
 * Request body for cldtrUserChain
 */
public final class UserAlterRequest
{
  /**
   * Fields are written only through setters; unset fields stay null.
   */
  @a
  @c("mUsr")
  private String userName;

  @a
  @c("Alter")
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
