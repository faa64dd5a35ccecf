package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/** Stand-in for the KProgressHUD library: a modal dialog holding a spinner. */
public class KProgressHUD {
  public enum Style { SPIN_INDETERMINATE }

  private final Dialog dialog;

  private KProgressHUD(Context context) {
    dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(new ProgressBar(context));
  }

  public static KProgressHUD create(Context context) {
    return new KProgressHUD(context);
  }

  /** The spinner is the only style. */
  public KProgressHUD setStyle(Style style) {
    return this;
  }

  public KProgressHUD setCancellable(boolean cancellable) {
    dialog.setCancelable(cancellable);
    return this;
  }

  /** The spinner keeps the platform's speed. */
  public KProgressHUD setAnimationSpeed(int scale) {
    return this;
  }

  public KProgressHUD setDimAmount(float dimAmount) {
    dialog.getWindow().setDimAmount(dimAmount);
    return this;
  }

  public KProgressHUD show() {
    dialog.show();
    return this;
  }

  public void dismiss() {
    dialog.dismiss();
  }
}
