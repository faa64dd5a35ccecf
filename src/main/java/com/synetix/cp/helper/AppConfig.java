/*
 * Holds process-wide static state: the backend base URL, and the settings JSON that setSettings
 * installs and the named accessors read by key. Nothing here is written to storage; Preferences
 * saves the raw reply and puts it back on a later run. The remaining helpers check connectivity,
 * colour a status text, add a banner view and turn br tags into newlines.
 */
package com.synetix.cp.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import com.synetix.cp.R;
import org.json.JSONObject;

/** The backend's URL and settings, held for this run, and small helpers the screens share. */
public final class AppConfig {
  /**
   * BaseFragment.apiService reads this each time it builds a client, so it has to be set before
   * the first backend call.
   */
  public static String baseUrl;
  public static final String DYNAMIC_ERROR_MESSAGE = "Something went wrong, please try again later";

  private static JSONObject settings;

  private AppConfig() {
  }

  public static boolean isNetworkAvailable(Context context) {
    ConnectivityManager manager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = manager.getActiveNetworkInfo();
    return info != null && info.isConnected();
  }

  public static boolean isOnline(Context context) {
    return isNetworkAvailable(context);
  }

  /** The ApStngAppSettings reply, or null to forget it. */
  public static void setSettings(JSONObject reply) {
    settings = reply;
  }

  public static boolean hasSettings() {
    return settings != null;
  }

  /**
   * A run counts as first only while no settings are held, so this becomes false as soon as
   * Preferences restores settings saved by an earlier run.
   */
  public static boolean isFirstLaunch() {
    return !hasSettings();
  }

  private static String setting(String key) {
    // Before any settings are held, every accessor returns an empty string; optString also returns
    // one for a missing key.
    return settings == null ? "" : settings.optString(key);
  }

  public static String subscribeUrl() {
    return setting("Subscribe");
  }

  public static String telegramUrl() {
    return setting("Telegram");
  }

  public static String privacyUrl() {
    return setting("Privacy");
  }

  public static String adUnitId() {
    return setting("AdUnit");
  }

  public static void styleText(TextView view, Context context) {
    view.setTextColor(context.getColor(R.color.status_text));
  }

  public static void loadBanner(Context context, LinearLayout container, String unitId) {
    AdView banner = new AdView(context);
    banner.setText("Ad: " + unitId);
    container.addView(banner, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
  }

  /** The server's messages are HTML lines split by br tags. */
  public static String renderReceipt(String html) {
    // The match ignores case and accepts a br tag with or without a space and a closing slash, so
    // each such tag becomes one line break.
    return html.replaceAll("(?i)<br\\s*/?>", "\n");
  }
}
