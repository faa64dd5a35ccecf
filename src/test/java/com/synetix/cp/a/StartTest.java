/*
 * Checks the launch path through ChecksUpdates. It sets the backend base URL, shows a spinner
 * while it fetches the settings, then starts the dashboard and finishes itself. UpdateChecker's
 * result decides between going on to the dashboard and showing an update prompt that cannot be
 * cancelled.
 */
package com.synetix.cp.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import com.synetix.cp.AppTestBase;
import com.synetix.cp.R;
import com.synetix.cp.frag.WorldCupFrag;
import com.synetix.cp.helper.AppConfig;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTestBase {

  @Test
  public void startFetchesSettingsAndOpensTheDashboard() {
    ChecksUpdates start = open(ChecksUpdates.class, null);
    assertEquals("http://127.0.0.1:8089/", AppConfig.baseUrl);
    // Exactly one dialog is shown while the settings request runs, and it is closed by the time
    // the dashboard starts.
    assertEquals("spinner shown", 1, ShadowDialog.getShownDialogs().size());
    Intent next = awaitStarted(start);
    assertEquals(CustumDrawerActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(start.isFinishing());
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    // Both values come from the settings reply, read through AppConfig's accessors.
    assertEquals("https://example.org/telegram", AppConfig.telegramUrl());
    assertEquals("banner-home", AppConfig.adUnitId());

    CustumDrawerActivity dashboard = open(CustumDrawerActivity.class, next);
    assertTrue(dashboard.getFragmentManager().findFragmentById(R.id.main_container) instanceof WorldCupFrag);

    // A relaunch with the settings held, then a cold one with only the saved settings, also reach
    // the dashboard with the settings.
    for (int launch = 0; launch < 2; launch++) {
      assertEquals(CustumDrawerActivity.class.getName(), awaitStarted(open(ChecksUpdates.class, null)).getComponent().getClassName());
      assertEquals("https://example.org/telegram", AppConfig.telegramUrl());
      AppConfig.setSettings(null);
    }
  }

  @Test
  public void newerStoreVersionPromptsForTheUpdate() {
    ChecksUpdates start = open(ChecksUpdates.class, null);
    // onPostExecute is called directly with a version string, so no store lookup runs; a result of
    // 1.0 goes straight to the dashboard.
    start.new UpdateChecker().onPostExecute("1.0");
    assertEquals(CustumDrawerActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

    // A result of 1.0.1 instead shows a prompt that cannot be cancelled and starts nothing until a
    // button is pressed.
    start.new UpdateChecker().onPostExecute("1.0.1");
    AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(prompt.isShowing());
    assertFalse(shadowOf(prompt).isCancelable());
    assertNull(shadowOf(start).getNextStartedActivity());
    // The orange button opens the app's store entry and finishes ChecksUpdates; after a result of
    // 2, the black button goes on to the dashboard.
    prompt.findViewById(R.id.orange_button).performClick();
    assertEquals("market://details?id=com.synetix.cp", shadowOf(start).getNextStartedActivity().getDataString());
    assertTrue(start.isFinishing());

    start.new UpdateChecker().onPostExecute("2");
    ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.black_button).performClick();
    assertEquals(CustumDrawerActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
  }
}
