/*
 * Gson model for the notifications reply: a result code read from "ex" and a list of Notification
 * entries read from "Notificationlist", each holding one note string. If the key is absent from
 * the reply, the list getter returns null.
 */
package com.synetix.cp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of NtfctnInforming
 */
public final class NotificationResponse
{
  @Expose
  @SerializedName("ex")
  private String code;

  @Expose
  @SerializedName("Notificationlist")
  private List<Notification> notificationList;

  // Setter and getter methods

  public String getCode() {
    return code;
  }

  public void setNotificationList(final List<Notification> lists) {
    notificationList = lists;
  }

  public List<Notification> getNotificationList() {
    return notificationList;
  }

  /**
   * Inner class for each list entry; it exposes only its note text.
   */
  public final class Notification{

    @Expose
    @SerializedName("Note")
    private String note;

    //Getter methods

    public String getNote() {
      return note;
    }
  }


}
