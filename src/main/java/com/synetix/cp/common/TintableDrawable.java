/*
 * A Drawable that draws nothing and ignores alpha and color filters. It declares
 * TintAwareDrawable, but its tint list getter throws instead of returning a value.
 */
package com.synetix.cp.common;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.TintAwareDrawable;

public class TintableDrawable extends Drawable implements TintAwareDrawable {

    // Not supported: always throws.
    public ColorStateList getTintList() {
        throw null;
    }


    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }
    @Override
    public int getOpacity() {
        // UNKNOWN tells the framework to assume neither an opaque nor a transparent result.
        return PixelFormat.UNKNOWN;
    }


}
