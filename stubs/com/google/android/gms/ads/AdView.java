package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the ads SDK's banner view, AdView: a plain grey box. */
public class AdView extends TextView {

  public AdView(Context context) {
    super(context);
    setBackgroundColor(Color.LTGRAY);
    setGravity(Gravity.CENTER);
    setMinHeight(120);
  }
}
