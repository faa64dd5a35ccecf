/*
 * Stores the user name and sign-in id in a private preferences file named session. LoginActivity
 * writes both values, and logout clears the whole file, after which both getters return null.
 */
package com.synetix.cp.helper;

import android.content.Context;
import android.content.SharedPreferences;

/** The signed-in user; the sign-in id is also the user's referral code. */
public class UserSession {
  private final SharedPreferences prefs;

  public UserSession(Context context) {
    prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE);
  }

  public void save(String userName, String signinId) {
    prefs.edit().putString("userName", userName).putString("signinId", signinId).apply();
  }

  public void clear() {
    prefs.edit().clear().apply();
  }

  public String getUserName() {
    return prefs.getString("userName", null);
  }

  public String getSigninId() {
    return prefs.getString("signinId", null);
  }

  /**
   * No separate code is stored, so this value changes whenever the sign-in id does.
   */
  public String getReferralCode() {
    return getSigninId();
  }
}
