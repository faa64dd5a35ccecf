package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the ads SDK's banner view, under the name the code uses: a plain grey box. */
public class e extends TextView {

  public e(Context context) {
    super(context);
    setBackgroundColor(Color.LTGRAY);
    setGravity(Gravity.CENTER);
    setMinHeight(120);
  }
}
