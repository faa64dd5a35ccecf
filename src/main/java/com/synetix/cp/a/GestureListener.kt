package com.synetix.cp.a

import android.view.GestureDetector
import android.view.MotionEvent

/** Reports a tap, so that a tap and not a scroll fires a menu entry. */
class GestureListener : GestureDetector.SimpleOnGestureListener() {

    /**
     * A scroll never calls this, so returning true marks only a tap.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean = true
}
