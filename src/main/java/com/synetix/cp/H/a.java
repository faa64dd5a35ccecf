package com.synetix.cp.H;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/** Resource lookups through a context, for TypedArrays. */
public final class a {

  public static ColorStateList a(Context context, int id) {
    return context.getColorStateList(id);
  }

  public static Drawable b(Context context, int id) {
    return context.getDrawable(id);
  }
}
