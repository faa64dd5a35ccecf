package com.synetix.cp.helper;

import android.content.Context;
import android.content.SharedPreferences;
import org.json.JSONException;
import org.json.JSONObject;

/** The app's stored flags, and the user's key (Alter) that every backend call sends. */
public class Preferences {
  private final SharedPreferences prefs;

  public Preferences(Context context) {
    prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    // A run that holds no settings yet takes those saved by an earlier run.
    String saved = prefs.getString("settings", null);
    // Settings already held in this run win over the saved copy.
    if (saved != null && !AppConfig.hasSettings()) {
      try {
        AppConfig.setSettings(new JSONObject(saved));
      } catch (JSONException e) {
        // A saved reply that isn't JSON makes construction fail for as long as no settings are
        // held.
        throw new IllegalStateException(e);
      }
    }
  }

  /** Saves the ApStngAppSettings reply for later runs. */
  public void setSettings(String reply) {
    // apply writes in the background, but this process reads the value back at once.
    prefs.edit().putString("settings", reply).apply();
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
    // Null until sign-in stores a key.
    return prefs.getString("alter", null);
  }

  public void setAlter(String alter) {
    prefs.edit().putString("alter", alter).apply();
  }
}
