package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's RecyclerView: makes a view for each of the adapter's items,
 * lays them out in the layout manager's columns, and hands every touch to its item touch
 * listeners.
 */
public class RecyclerView extends ViewGroup {
  private final List<OnItemTouchListener> touchListeners = new ArrayList<>();
  private Adapter adapter;
  private LayoutManager layoutManager;

  public RecyclerView(Context context) {
    super(context);
  }

  public RecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public abstract static class ViewHolder {
    public final View itemView;

    public ViewHolder(View itemView) {
      this.itemView = itemView;
    }
  }

  public abstract static class Adapter<VH extends ViewHolder> {
    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position);

    public abstract int getItemCount();
  }

  public abstract static class LayoutManager {
    int columns() {
      return 1;
    }
  }

  public interface OnItemTouchListener {
    boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

    void onTouchEvent(RecyclerView rv, MotionEvent e);

    void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
  }

  public LayoutManager getLayoutManager() {
    return layoutManager;
  }

  public void setLayoutManager(LayoutManager layoutManager) {
    this.layoutManager = layoutManager;
    requestLayout();
  }

  public Adapter getAdapter() {
    return adapter;
  }

  @SuppressWarnings("unchecked")
  public void setAdapter(Adapter adapter) {
    this.adapter = adapter;
    removeAllViews();
    // This stub creates and binds a view for every item at once and never recycles, while the
    // support RecyclerView makes only enough holders for the visible area and reuses them.
    for (int i = 0; i < adapter.getItemCount(); i++) {
      // The view type is always 0 here, whereas the support class asks the adapter's
      // getItemViewType.
      ViewHolder holder = adapter.onCreateViewHolder(this, 0);
      adapter.onBindViewHolder(holder, i);
      addView(holder.itemView);
    }
  }

  public void addOnItemTouchListener(OnItemTouchListener listener) {
    touchListeners.add(listener);
  }

  public View findChildViewUnder(float x, float y) {
    for (int i = getChildCount() - 1; i >= 0; i--) {
      View child = getChildAt(i);
      if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
        return child;
      }
    }
    return null;
  }

  public int getChildAdapterPosition(View child) {
    return indexOfChild(child);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent e) {
    for (OnItemTouchListener listener : touchListeners) {
      if (listener.onInterceptTouchEvent(this, e)) {
        return true;
      }
    }
    return false;
  }

  /** A down event has been offered already by onInterceptTouchEvent. */
  @Override
  public boolean onTouchEvent(MotionEvent e) {
    // The support class sends the rest of a gesture to the intercepting listener's onTouchEvent,
    // but this stub offers each later event to every listener's onInterceptTouchEvent again and
    // never calls their onTouchEvent.
    if (e.getActionMasked() != MotionEvent.ACTION_DOWN) {
      onInterceptTouchEvent(e);
    }
    return true;
  }

  private int columns() {
    return layoutManager == null ? 1 : layoutManager.columns();
  }

  /** Walks the rows of children, placing them when asked; returns the height they take. */
  private int rows(int width, boolean place) {
    int cellWidth = width / columns();
    int top = 0;
    int rowHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      int left = (i % columns()) * cellWidth;
      if (place) {
        child.layout(left, top, left + cellWidth, top + child.getMeasuredHeight());
      }
      rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
      if (i % columns() == columns() - 1) {
        top += rowHeight;
        rowHeight = 0;
      }
    }
    return top + rowHeight;
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    int width = MeasureSpec.getSize(widthSpec);
    int cellSpec = MeasureSpec.makeMeasureSpec(width / columns(), MeasureSpec.EXACTLY);
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).measure(cellSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }
    setMeasuredDimension(width, resolveSize(rows(width, false), heightSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    rows(r - l, true);
  }
}
