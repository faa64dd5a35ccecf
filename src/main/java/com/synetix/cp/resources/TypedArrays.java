package com.synetix.cp.resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;

/** Useful extensions to {@link TypedArray}. */
public class TypedArrays {

  /**
   * Prefers loading the referenced resource through AppCompatResources, and uses the array's
   * own getColorStateList only when there is no value, no resource id, or that lookup returns
   * null.
   */
  public static ColorStateList resolveColorStateList(
      Context context, TypedArray typedArray, int index) {
    if (typedArray.hasValue(index)) {
      int resourceId = typedArray.getResourceId(index, 0);
      if (resourceId != 0) {
        ColorStateList csl = AppCompatResources.getColorStateList(context, resourceId);
        if (csl != null) {
          return csl;
        }
      }
    }

    return typedArray.getColorStateList(index);
  }

  /**
   * Same order as resolveColorStateList: the AppCompatResources lookup by resource id first, and
   * the TypedArray's own drawable as the fallback.
   */
  public static Drawable resolveDrawable(Context context, TypedArray typedArray, int index) {
    if (typedArray.hasValue(index)) {
      int resourceId = typedArray.getResourceId(index, 0);
      if (resourceId != 0) {
        Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
        if (drawable != null) {
          return drawable;
        }
      }
    }

    return typedArray.getDrawable(index);
  }
}
