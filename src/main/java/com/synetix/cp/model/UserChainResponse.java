package com.synetix.cp.model;

import com.synetix.cp.da.a;
import com.synetix.cp.da.c;

import java.util.List;

/**
 * Response of cldtrUserChain
 */
public final class UserChainResponse
{
  @a
  @c("ex")
  private String code;

  @a
  @c("Childs")
  private List<Child> childs;

  // Setter and getter methods

  public List<Child> getChilds() {
    return childs;
  }

  public void setChilds(List<Child> childs) {
    this.childs = childs;
  }

  /**
   * Returns the same list as getChilds; either accessor may be null when the response had no
   * Childs field.
   */
  public List<Child> getChildList() {
    return childs;
  }

  public String getCode() {
    return code;
  }

  /**
   * Inner, non-static class, so each instance holds a reference to an enclosing UserChainResponse.
   */
  public final class Child {

    @a
    @c("signinId")
    private String signinId;

    @a
    @c("mUsrName")
    private String userName;

    @a
    @c("child")
    private String child;

    // Getter methods

    public String getChild() {
      return child;
    }

    public String getSigninId() {
      return signinId;
    }

    public String getUserName() {
      return userName;
    }
  }

}
