package com.synetix.cp.model;

import com.synetix.cp.da.a;
import com.synetix.cp.da.c;

/**
 * Request body for ChckpymntPaymentEvolution
 */
public final class AlterUserRequest
{
  /**
   * Despite its name, this type carries the same mUsr and Alter fields as UserAlterRequest.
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
