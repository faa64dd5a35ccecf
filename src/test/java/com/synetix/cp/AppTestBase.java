package com.synetix.cp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import backend.BackendServer;
import com.synetix.cp.a.ChecksUpdates;
import com.synetix.cp.a.CustumDrawerActivity;
import com.synetix.cp.activity.LoginActivity;
import com.synetix.cp.helper.AppConfig;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runs the app on Robolectric against the backend stand-in, from its launcher activity. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
  protected BackendServer backend;

  @Before
  public void startBackend() throws Exception {
    // Settings are static and outlive a test, so each test starts with none held.
    AppConfig.setSettings(null);
    // The data file path is relative to the working directory of the test run.
    backend = new BackendServer(BackendServer.PORT, Path.of("stubs/backend/data.json"));
  }

  @After
  public void stopBackend() {
    if (backend != null) {
      backend.stop();
    }
  }

  /**
   * Runs the main looper, and moves the clock on for delayed messages, until done holds, as
   * replies arrive from other threads.
   */
  public static void await(BooleanSupplier done) {
    // Ten seconds from now; the wait fails once this passes.
    long deadline = System.currentTimeMillis() + 10_000;
    while (!done.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < deadline);
      // Moves the main looper's clock on 20 ms and runs the messages due by then, delayed ones
      // included.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      try {
        // The real sleep gives other threads time to deliver their replies.
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** Waits for the activity to start another one and returns that intent. */
  public static Intent awaitStarted(Activity activity) {
    // A one-slot array lets the lambda keep the intent it found.
    Intent[] started = new Intent[1];
    // getNextStartedActivity removes the intent it returns, so it is read only once here.
    await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
    return started[0];
  }

  public static <T extends Activity> T open(Class<T> type, Intent intent) {
    // setup runs create, start, post-create, resume and visible.
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** Launches ChecksUpdates and opens the dashboard that it starts. */
  public static CustumDrawerActivity startApp() {
    ChecksUpdates start = open(ChecksUpdates.class, null);
    Intent next = awaitStarted(start);
    assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith("CustumDrawerActivity"));
    return open(CustumDrawerActivity.class, next);
  }

  /** Starts the app, then signs in through LoginActivity and opens the dashboard it starts. */
  public static CustumDrawerActivity signIn(String user, String signinId, String key) {
    // startApp runs first so the settings and baseUrl exist before sign-in.
    startApp();
    return signIn(open(LoginActivity.class, null), user, signinId, key);
  }

  public static CustumDrawerActivity signIn(LoginActivity login, String user, String signinId, String key) {
    ((EditText) login.findViewById(R.id.input_userName)).setText(user);
    ((EditText) login.findViewById(R.id.input_signinId)).setText(signinId);
    ((EditText) login.findViewById(R.id.input_key)).setText(key);
    login.findViewById(R.id.button_login).performClick();
    return open(CustumDrawerActivity.class, awaitStarted(login));
  }

  /** Opens the drawer with the toolbar's toggle and taps the menu entry at position. */
  public static void tapMenu(CustumDrawerActivity dashboard, int position) {
    ArrayList<View> toggle = new ArrayList<>();
    dashboard.findViewById(R.id.toolbar).findViewsWithText(toggle, "Open menu", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    // The first view with that description is taken as the toggle.
    toggle.get(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView menu = dashboard.findViewById(R.id.drawerRecyclerView);
    // getChildAt counts only laid-out rows, so position must be on screen.
    View item = menu.getChildAt(position);
    float x = (item.getLeft() + item.getRight()) / 2f;
    float y = (item.getTop() + item.getBottom()) / 2f;
    menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    // Down and up 50 ms apart at the same point count as a tap, not a scroll.
    menu.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    shadowOf(Looper.getMainLooper()).idle();
  }
}
