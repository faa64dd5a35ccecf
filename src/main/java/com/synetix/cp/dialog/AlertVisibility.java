package com.synetix.cp.dialog;

/** Whether an AlertBox shows its image. */
public enum AlertVisibility {
  /**
   * This is the only value; a null visibility hides the image.
   */
  Visible
}
