/*
 * Drives the signed-in dashboard and the notifications screen to check the rows their lists show:
 * the withdraw history, the group of children and the notes, plus the error toast when a call is
 * refused or the server is down. Helpers find the list that the fragment in the main container
 * shows, wait for its adapter before reading a row's text, and reach the notifications screen by
 * pressing back on the dashboard and opening the activity that this started.
 */
package com.synetix.cp.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.synetix.cp.AppTestBase;
import com.synetix.cp.R;
import com.synetix.cp.a.CustumDrawerActivity;
import com.synetix.cp.a.NotificationAct;
import com.synetix.cp.helper.AppConfig;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ListsTest extends AppTestBase {

  /**
   * Casts the root view of the fragment in R.id.main_container, so it throws if that view is not a
   * ListView, and findFragmentById gives null when no fragment is there.
   */
  private static ListView shownList(CustumDrawerActivity dashboard) {
    return (ListView) dashboard.getFragmentManager().findFragmentById(R.id.main_container).getView();
  }

  private static String awaitRow(ListView list, int row) {
    // The adapter can be set after the tap that fills the list, so the row is read only once an
    // adapter exists.
    await(() -> list.getAdapter() != null);
    return list.getAdapter().getItem(row).toString();
  }

  private static NotificationAct openNotifications(CustumDrawerActivity dashboard) {
    // Pressing back on the dashboard is what starts NotificationAct here, and the shadow's next
    // started intent is then opened as that activity.
    dashboard.onBackPressed();
    return open(NotificationAct.class, shadowOf(dashboard).getNextStartedActivity());
  }

  @Test
  public void historyListsTheWithdrawMadeInTheWallet() {
    CustumDrawerActivity dashboard = signIn("alice", "SX1001", "alice-key");
    tapMenu(dashboard, 1);
    await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
    dashboard.<EditText>findViewById(R.id.input_userName).setText("75");
    dashboard.findViewById(R.id.button_login).performClick();
    // Waiting for the confirming dialog means the history below is fetched only after the appeal
    // has been made.
    await(() -> ShadowAlertDialog.getLatestAlertDialog().<TextView>findViewById(R.id.input_message).getText().toString().contains("Amount: 75"));
    tapMenu(dashboard, 2);
    // The first appeal of the wallet is numbered 1 and has a date of four, two and two digits, the
    // amount 75 and a given flag of No.
    assertTrue(awaitRow(shownList(dashboard), 0).matches("No 1  \\d{4}-\\d\\d-\\d\\d  75  given: No"));
  }

  @Test
  public void groupListsTheChildren() {
    CustumDrawerActivity dashboard = signIn("alice", "SX1001", "alice-key");
    tapMenu(dashboard, 3);
    ListView list = shownList(dashboard);
    // Each row shows the child's name, sign-in id and how many children that child has in turn,
    // and bob is the only row.
    assertEquals("bob  SX1002  children: 1", awaitRow(list, 0));
    assertEquals(1, list.getCount());
  }

  @Test
  public void notificationsListTheNotes() {
    NotificationAct notes = openNotifications(startApp());
    // The list is the first child of the activity's content root.
    ListView list = (ListView) ((ViewGroup) notes.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals("Welcome to Synetix CP", awaitRow(list, 0));
    assertEquals(2, list.getCount());
  }

  @Test
  public void aRefusedOrFailedCallShowsTheErrorToast() {
    CustumDrawerActivity dashboard = signIn("alice", "SX1001", "wrong-key");
    tapMenu(dashboard, 3);
    await(() -> AppConfig.DYNAMIC_ERROR_MESSAGE.equals(ShadowToast.getTextOfLatestToast()));

    // Stopping the backend makes the next call fail to connect, and the toast is reset so the wait
    // below cannot pass on the earlier toast.
    backend.stop();
    ShadowToast.reset();
    openNotifications(dashboard);
    await(() -> AppConfig.DYNAMIC_ERROR_MESSAGE.equals(ShadowToast.getTextOfLatestToast()));
  }
}
