package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentManager;
import android.widget.Toolbar;

/** Stand-in for the support library's AppCompatActivity, over the framework Activity. */
public class AppCompatActivity extends Activity {

  public void setSupportActionBar(Toolbar toolbar) {
    setActionBar(toolbar);
  }

  public ActionBar getSupportActionBar() {
    return getActionBar();
  }

  /**
   * This is the framework manager, where the library keeps its own separate one.
   */
  public FragmentManager getSupportFragmentManager() {
    return getFragmentManager();
  }
}
