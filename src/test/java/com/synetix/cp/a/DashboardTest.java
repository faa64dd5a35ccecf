/*
 * Drives the dashboard through the shared helpers in AppTestBase. Each test starts the app,
 * signing in where a menu action needs a user, then taps menu rows, presses Back, opens dialogs or
 * fills the login form. It then checks the started intents, toasts, dialogs and stored session.
 * Started activities do not run on their own: getNextStartedActivity hands back the intents one at
 * a time, and open builds the next screen when a test needs it.
 */
package com.synetix.cp.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.synetix.cp.AppTestBase;
import com.synetix.cp.R;
import com.synetix.cp.activity.LoginActivity;
import com.synetix.cp.frag.GroupFragment;
import com.synetix.cp.frag.WorldCupFrag;
import com.synetix.cp.helper.Preferences;
import com.synetix.cp.helper.UserSession;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class DashboardTest extends AppTestBase {

  @Test
  public void dashboardShowsTheMenuAndBackClosesTheDrawerThenOpensNotifications() {
    CustumDrawerActivity dashboard = startApp();
    RecyclerView menu = dashboard.findViewById(R.id.drawerRecyclerView);
    // Ten rows are expected. Row 1 sharing row 0's top shows that the menu is laid out in more
    // than one column.
    assertEquals(10, menu.getChildCount());
    assertEquals("Wallet", ((TextView) menu.getChildAt(1).findViewById(R.id.menu_title)).getText());
    assertEquals(menu.getChildAt(0).getTop(), menu.getChildAt(1).getTop());

    dashboard.findViewById(R.id.menu_dialog).performClick();
    assertEquals(MenusDialog.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

    DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
    drawer.openDrawer(Gravity.START);
    // The first Back only closes the open drawer and keeps the activity; the second starts
    // NotificationAct and finishes the dashboard.
    dashboard.onBackPressed();
    assertFalse(drawer.isDrawerOpen(Gravity.START));
    assertFalse(dashboard.isFinishing());
    dashboard.onBackPressed();
    assertEquals(NotificationAct.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    assertTrue(dashboard.isFinishing());
  }

  @Test
  public void menuEntriesOpenFragmentsLinksTheStoreAndShare() {
    CustumDrawerActivity dashboard = signIn("alice", "SX1001", "alice-key");
    // Row 3 puts GroupFragment in the main container, sets the title to Group and closes the
    // drawer; row 0 then brings back the home fragment.
    tapMenu(dashboard, 3);
    assertEquals("Group", dashboard.getActionBar().getTitle());
    assertTrue(dashboard.getFragmentManager().findFragmentById(R.id.main_container) instanceof GroupFragment);
    assertFalse(((DrawerLayout) dashboard.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.START));
    tapMenu(dashboard, 0);
    assertTrue(dashboard.getFragmentManager().findFragmentById(R.id.main_container) instanceof WorldCupFrag);

    // Rows 5 and 6 open links, the first one taken from the held settings. Row 7 starts a chooser
    // whose wrapped intent shares text carrying the user's sign-in id as the referral code.
    tapMenu(dashboard, 5);
    assertEquals("https://example.org/telegram", shadowOf(dashboard).getNextStartedActivity().getDataString());
    tapMenu(dashboard, 6);
    assertEquals("https://play.google.com/store/apps/details?id=com.synetix.cp", shadowOf(dashboard).getNextStartedActivity().getDataString());
    tapMenu(dashboard, 7);
    Intent share = shadowOf(dashboard).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("referral code is:  SX1001 "));

    ConnectivityManager connectivity = (ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE);
    // With no active network, row 8 starts nothing and shows a toast instead.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    tapMenu(dashboard, 8);
    assertNull(shadowOf(dashboard).getNextStartedActivity());
    assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void logoutAsksFirstThenClearsTheSession() {
    CustumDrawerActivity dashboard = signIn("alice", "SX1001", "alice-key");
    // Row 9 asks first, in an AlertBox placed at the start edge. The negative button only closes
    // the dialog, and the session stays.
    tapMenu(dashboard, 9);
    AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Do you really want to Logout ?", shadowOf(question).getMessage());
    assertEquals(Gravity.START, question.getWindow().getAttributes().gravity);
    question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    assertFalse(question.isShowing());
    assertEquals("alice", new UserSession(dashboard).getUserName());

    tapMenu(dashboard, 9);
    // The positive button clears the session, starts LoginActivity and finishes the dashboard.
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    assertNull(new UserSession(dashboard).getUserName());
    assertEquals(LoginActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    assertTrue(dashboard.isFinishing());
  }

  @Test
  public void menuPicturesShowInAGridAndEnlarge() {
    CustumDrawerActivity dashboard = startApp();
    dashboard.findViewById(R.id.menu_dialog).performClick();
    MenusDialog pictures = open(MenusDialog.class, shadowOf(dashboard).getNextStartedActivity());
    RecyclerView grid = (RecyclerView) ((ViewGroup) pictures.findViewById(android.R.id.content)).getChildAt(0);
    // The grid holds the four drawables. Their images appear only after later turns of the main
    // looper, so the test waits for them with await.
    assertEquals(4, grid.getChildCount());
    ImageView first = grid.getChildAt(0).findViewById(R.id.iv_sound);
    await(() -> first.getDrawable() != null);

    // Tapping a cell opens an AlertDialog whose image view also fills in only after a wait.
    first.performClick();
    ImageView large = ShadowAlertDialog.getLatestAlertDialog().findViewById(2131230827);
    await(() -> large.getDrawable() != null);
  }

  @Test
  public void loginNeedsEveryFieldThenOpensTheDashboard() {
    startApp();
    LoginActivity login = open(LoginActivity.class, null);
    // Pressing login with every field empty shows the status message and starts nothing.
    login.findViewById(R.id.button_login).performClick();
    assertEquals("Please fill in every field", ((TextView) login.findViewById(R.id.text_login_status)).getText().toString());
    assertNull(shadowOf(login).getNextStartedActivity());

    // The same form, once filled, stores the sign-in id, which comes back as the referral code,
    // and the key, which comes back as Alter.
    CustumDrawerActivity dashboard = signIn(login, "bob", "SX1002", "bob-key");
    assertEquals("SX1002", new UserSession(dashboard).getReferralCode());
    assertEquals("bob-key", new Preferences(dashboard).getAlter());
  }
}
