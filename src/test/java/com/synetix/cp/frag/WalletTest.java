/*
 * Walks the wallet screen, menu item 1, through its balance greeting and banner, an accepted and
 * then a refused withdraw, errors from a base URL that gives 404, a session ended by a wrong key,
 * and a first launch with no stored settings. Each test signs in through the shared base, types an
 * amount and clicks the wallet's button through the withdraw helper, then waits for the dialog,
 * toast or status text that the reply brings.
 */
package com.synetix.cp.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.synetix.cp.AppTestBase;
import com.synetix.cp.R;
import com.synetix.cp.a.CustumDrawerActivity;
import com.synetix.cp.activity.LoginActivity;
import com.synetix.cp.helper.AppConfig;
import com.synetix.cp.helper.Preferences;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class WalletTest extends AppTestBase {

  private static String text(TextView view) {
    return view.getText().toString();
  }

  /**
   * The wallet's amount field and submit button carry the ids input_userName and button_login.
   */
  private static void withdraw(CustumDrawerActivity dashboard, String amount) {
    ((EditText) dashboard.findViewById(R.id.input_userName)).setText(amount);
    dashboard.findViewById(R.id.button_login).performClick();
  }

  @Test
  public void balanceThenAnAcceptedAndARefusedWithdraw() {
    CustumDrawerActivity dashboard = signIn("alice", "SX1001", "alice-key");
    tapMenu(dashboard, 1);
    // The balance text is filled when the balance reply arrives, and alice starts with 500.
    await(() -> text(dashboard.findViewById(R.id.text_balance)).equals("500"));
    AlertDialog balance = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Hello alice\nYour balance is 500", text(balance.findViewById(R.id.input_message)));
    // After OK closes the greeting, the first child of the bottom ad container is expected to read
    // the banner text.
    balance.findViewById(R.id.button_ok).performClick();
    assertEquals("Ad: banner-home", text((TextView) ((LinearLayout) dashboard.findViewById(R.id.ad_container_bottom)).getChildAt(0)));

    withdraw(dashboard, "200");
    // Waits for a new dialog by identity, since the balance dialog stays the latest one until the
    // withdraw reply opens another.
    await(() -> ShadowAlertDialog.getLatestAlertDialog() != balance);
    // Taking 200 from 500 leaves 300, and this is the first appeal.
    assertEquals("Withdraw appeal 1 received\nAmount: 200\nBalance: 300",
        text(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.input_message)));
    // An accepted withdraw leaves the amount field empty.
    assertEquals("", text(dashboard.findViewById(R.id.input_userName)));

    // 301 is one more than the 300 left, so the refusal comes back as a toast.
    withdraw(dashboard, "301");
    await(() -> "Insufficient balance".equals(ShadowToast.getTextOfLatestToast()));

    // An HTTP error other than 401 (here 404) shows the error text for both calls.
    AppConfig.baseUrl = "http://127.0.0.1:8089/gone/";
    withdraw(dashboard, "10");
    // A failed withdraw puts the error in the status text, while the failed balance call on
    // reopening the wallet shows it as a toast.
    await(() -> text(dashboard.findViewById(R.id.text_login_status)).equals(AppConfig.DYNAMIC_ERROR_MESSAGE));
    tapMenu(dashboard, 1);
    await(() -> AppConfig.DYNAMIC_ERROR_MESSAGE.equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test
  public void aWrongKeyExpiresTheSession() {
    CustumDrawerActivity dashboard = signIn("alice", "SX1001", "wrong-key");
    tapMenu(dashboard, 1);
    await(dashboard::isFinishing);
    // A wrong key finishes the dashboard and starts LoginActivity along with a Session Expired
    // toast.
    assertEquals(LoginActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    assertEquals("Session Expired", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void firstLaunchSkipsTheBalanceAndAFailedWithdrawSaysSo() {
    CustumDrawerActivity dashboard = signIn("bob", "SX1002", "bob-key");
    // Removing the stored settings and clearing AppConfig's copy makes this a first launch, so the
    // wallet shows no balance although the balance-requested flag is set.
    dashboard.getSharedPreferences("preferences", 0).edit().remove("settings").commit();
    AppConfig.setSettings(null);
    tapMenu(dashboard, 1);
    assertTrue(new Preferences(dashboard).isBalanceRequested());
    assertEquals("", text(dashboard.findViewById(R.id.text_balance)));

    // With the backend stopped, the withdraw cannot connect and the status text shows the error
    // message.
    backend.stop();
    withdraw(dashboard, "10");
    await(() -> text(dashboard.findViewById(R.id.text_login_status)).equals(AppConfig.DYNAMIC_ERROR_MESSAGE));
  }
}
