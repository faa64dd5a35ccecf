package com.synetix.cp.helper;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's stored flags, and the user's key (Alter) that every backend call sends. */
public class Preferences {
  private final SharedPreferences prefs;

  public Preferences(Context context) {
    prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
  }

  public boolean isSettingsSaved() {
    return prefs.getBoolean("settingsSaved", false);
  }

  public void setSettingsSaved(boolean saved) {
    prefs.edit().putBoolean("settingsSaved", saved).apply();
  }

  public boolean isBalanceRequested() {
    return prefs.getBoolean("balanceRequested", false);
  }

  public void setBalanceRequested(boolean requested) {
    prefs.edit().putBoolean("balanceRequested", requested).apply();
  }

  public String getAlter() {
    return prefs.getString("alter", null);
  }

  public void setAlter(String alter) {
    prefs.edit().putString("alter", alter).apply();
  }
}
