package android.support.v7.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/** Stand-in for the support library's AppCompatResources: the lookups go to the context. */
public final class AppCompatResources {

  public static ColorStateList getColorStateList(Context context, int resId) {
    return context.getColorStateList(resId);
  }

  public static Drawable getDrawable(Context context, int resId) {
    return context.getDrawable(resId);
  }
}
