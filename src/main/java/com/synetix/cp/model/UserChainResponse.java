/*
 * Gson model for the user chain reply: a result code under "ex" and a list of Child entries under
 * "Childs". Each entry holds a sign-in id, a user name and a child value, all as strings. The list
 * is null when the key is absent, and setChilds can replace it.
 */
package com.synetix.cp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of cldtrUserChain
 */
public final class UserChainResponse
{
  @Expose
  @SerializedName("ex")
  private String code;

  @Expose
  @SerializedName("Childs")
  private List<Child> childs;

  // Setter and getter methods

  public List<Child> getChilds() {
    return childs;
  }

  public void setChilds(List<Child> childs) {
    this.childs = childs;
  }

  /**
   * Returns the same field as getChilds, so both getters give the same list object.
   */
  public List<Child> getChildList() {
    return childs;
  }

  public String getCode() {
    return code;
  }

  public final class Child {

    @Expose
    @SerializedName("signinId")
    private String signinId;

    @Expose
    @SerializedName("mUsrName")
    private String userName;

    @Expose
    @SerializedName("child")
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
