package com.synetix.cp.model;

import com.synetix.cp.da.a;
import com.synetix.cp.da.c;

/**
 * Request body for WthlistThesaurusList
 */
public final class UserAlterPayload
{
  /**
   * Same fields and JSON keys as UserAlterRequest, kept as a separate type for the list endpoint.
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
