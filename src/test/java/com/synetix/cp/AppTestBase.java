package com.synetix.cp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import backend.BackendServer;
import com.synetix.cp.a.ChecksUpdates;
import com.synetix.cp.a.CustumDrawerActivity;
import com.synetix.cp.helper.AppConfig;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs the app on Robolectric against the backend stand-in, from its launcher activity. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
  protected BackendServer backend;

  @Before
  public void startBackend() throws Exception {
    AppConfig.setSettings(null);
    backend = new BackendServer(BackendServer.PORT, Path.of("stubs/backend/data.json"));
  }

  @After
  public void stopBackend() {
    if (backend != null) {
      backend.stop();
    }
  }

  /** Idles the main looper until done holds, as replies arrive from other threads. */
  public static void await(BooleanSupplier done) {
    long deadline = System.currentTimeMillis() + 10_000;
    while (!done.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < deadline);
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** Waits for the activity to start another one and returns that intent. */
  public static Intent awaitStarted(Activity activity) {
    Intent[] started = new Intent[1];
    await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
    return started[0];
  }

  public static <T extends Activity> T open(Class<T> type, Intent intent) {
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** Launches ChecksUpdates and opens the dashboard that it starts. */
  public static CustumDrawerActivity startApp() {
    ChecksUpdates start = open(ChecksUpdates.class, null);
    Intent next = awaitStarted(start);
    assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith("CustumDrawerActivity"));
    return open(CustumDrawerActivity.class, next);
  }

  public static Intent intentFor(Class<?> type) {
    return new Intent(RuntimeEnvironment.getApplication(), type);
  }
}
