package android.support.v4.app;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the support library's Fragment, over the framework Fragment. */
public class Fragment extends android.app.Fragment {

  /**
   * This needs an attached activity, where the library checks only getContext().
   */
  public final Context requireContext() {
    return requireActivity();
  }

  public final Activity requireActivity() {
    Activity activity = getActivity();
    if (activity == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
    }
    return activity;
  }
}
