package android.support.v7.widget;

import android.content.Context;

/** Stand-in for the support library's GridLayoutManager: rows of spanCount columns. */
public class GridLayoutManager extends LinearLayoutManager {
  private final int spanCount;

  public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
    this.spanCount = spanCount;
  }

  @Override
  int columns() {
    return spanCount;
  }
}
