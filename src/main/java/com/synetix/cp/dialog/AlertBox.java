/*
 * Builds a two-button AlertDialog from values gathered by AlertBuilder's setters, then shows it.
 * The title is wrapped in a colour span, and the window can be pushed to the start edge. After the
 * dialog is shown, each button gets its colour and a click handler that runs the caller's listener
 * and then dismisses. The setters may be called in any order, but show() reads the fields only
 * once, so later setter calls do not change a dialog already shown.
 */
package com.synetix.cp.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

/** A question with two coloured buttons, each of which calls its listener and then closes. */
public final class AlertBox {

  private AlertBox() {
  }

  public static final class AlertBuilder {
    private final Activity activity;
    private String title;
    private int titleColor;
    private String message;
    private String positiveText;
    private int positiveColor;
    private View.OnClickListener positiveListener;
    private String negativeText;
    private int negativeColor;
    private View.OnClickListener negativeListener;
    private AlertPosition position;
    private boolean cancelable;
    private int image;
    private AlertVisibility imageVisibility;

    public AlertBuilder(Activity activity) {
      this.activity = activity;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public void setTitleColor(int color) {
      titleColor = color;
    }

    public void setMessage(String message) {
      this.message = message;
    }

    public void setPositiveText(String text) {
      positiveText = text;
    }

    public void setPositiveColor(int color) {
      positiveColor = color;
    }

    public void setPositiveListener(View.OnClickListener listener) {
      positiveListener = listener;
    }

    public void setNegativeText(String text) {
      negativeText = text;
    }

    public void setNegativeColor(int color) {
      negativeColor = color;
    }

    public void setNegativeListener(View.OnClickListener listener) {
      negativeListener = listener;
    }

    public void setPosition(AlertPosition position) {
      this.position = position;
    }

    public void setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
    }

    public void setImage(int image, AlertVisibility visibility) {
      this.image = image;
      imageVisibility = visibility;
    }

    public AlertDialog show() {
      // A title must be set before this point, because the span runs from 0 to title.length() and
      // so colours the whole title with titleColor.
      SpannableString coloredTitle = new SpannableString(title);
      coloredTitle.setSpan(new ForegroundColorSpan(titleColor), 0, title.length(), 0);
      // The buttons are added with null listeners only so that they exist; bind sets their real
      // handlers after the dialog is shown.
      AlertDialog.Builder builder = new AlertDialog.Builder(activity)
          .setTitle(coloredTitle)
          .setMessage(message)
          .setCancelable(cancelable)
          .setPositiveButton(positiveText, null)
          .setNegativeButton(negativeText, null);
      if (imageVisibility == AlertVisibility.Visible) {
        builder.setIcon(image);
      }
      AlertDialog dialog = builder.create();
      // Without SIDE, the window keeps the gravity the platform gives it.
      if (position == AlertPosition.SIDE) {
        dialog.getWindow().setGravity(Gravity.START);
      }
      // show() has to come before bind, because AlertDialog creates its buttons only when it is
      // shown, and getButton finds no button before that.
      dialog.show();
      bind(dialog, DialogInterface.BUTTON_POSITIVE, positiveColor, positiveListener);
      bind(dialog, DialogInterface.BUTTON_NEGATIVE, negativeColor, negativeListener);
      return dialog;
    }

    private static void bind(AlertDialog dialog, int which, int color, View.OnClickListener listener) {
      Button button = dialog.getButton(which);
      button.setTextColor(color);
      // Setting this handler replaces the default one, so the button no longer closes the dialog
      // on its own; dismiss runs only after the caller's listener returns.
      button.setOnClickListener(v -> {
        listener.onClick(v);
        dialog.dismiss();
      });
    }
  }
}
