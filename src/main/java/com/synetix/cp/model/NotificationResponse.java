package com.synetix.cp.model;

import com.synetix.cp.da.a;
import com.synetix.cp.da.c;

import java.util.List;

/**
 * Response of NtfctnInforming
 */
public final class NotificationResponse
{
  @a
  @c("ex")
  private String code;

  @a
  @c("Notificationlist")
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
   * Inner, non-static class holding only the note text; the whole list may be null when the field
   * is absent.
   */
  public final class Notification{

    @a
    @c("Note")
    private String note;

    //Getter methods

    public String getNote() {
      return note;
    }
  }


}
