package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's DrawerLayout: the first child is the content, the last one
 * the drawer, shown over the content while open.
 */
public class DrawerLayout extends FrameLayout {
  private final List<DrawerListener> listeners = new ArrayList<>();

  public interface DrawerListener {
    void onDrawerOpened(View drawerView);

    void onDrawerClosed(View drawerView);
  }

  public DrawerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    drawer().setVisibility(GONE);
  }

  private View drawer() {
    return getChildAt(getChildCount() - 1);
  }

  public void addDrawerListener(DrawerListener listener) {
    listeners.add(listener);
  }

  /**
   * This stub ignores the gravity and treats the last child as the only drawer, whereas the
   * support DrawerLayout checks the drawer with that gravity.
   */
  public boolean isDrawerOpen(int gravity) {
    return drawer().getVisibility() == VISIBLE;
  }

  public void openDrawer(int gravity) {
    show(true);
  }

  public void closeDrawer(int gravity) {
    show(false);
  }

  public void closeDrawers() {
    show(false);
  }

  private void show(boolean open) {
    View drawer = drawer();
    if (open == isDrawerOpen(0)) {
      return;
    }
    drawer.setVisibility(open ? VISIBLE : GONE);
    for (DrawerListener listener : listeners) {
      if (open) {
        listener.onDrawerOpened(drawer);
      } else {
        listener.onDrawerClosed(drawer);
      }
    }
  }
}
