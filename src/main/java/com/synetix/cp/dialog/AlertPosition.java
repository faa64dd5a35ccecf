package com.synetix.cp.dialog;

/** Where an AlertBox window stands; without one it is centred. */
public enum AlertPosition {
  /**
   * Puts the window at the start edge, which is the left in left-to-right layouts.
   */
  SIDE
}
