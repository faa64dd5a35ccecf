package android.support.v7.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

/**
 * Stand-in for the support library's ActionBarDrawerToggle: the toolbar's navigation button opens
 * and closes the drawer, and its description names what a tap will do.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
  private final DrawerLayout drawer;
  private final Toolbar toolbar;
  private final int openRes;
  private final int closeRes;

  public ActionBarDrawerToggle(
      Activity activity, DrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
    this.drawer = drawer;
    this.toolbar = toolbar;
    this.openRes = openRes;
    this.closeRes = closeRes;
    toolbar.setNavigationOnClickListener(v -> {
      if (drawer.isDrawerOpen(Gravity.START)) {
        drawer.closeDrawer(Gravity.START);
      } else {
        drawer.openDrawer(Gravity.START);
      }
    });
  }

  public void syncState() {
    // This stub shows a fixed platform menu icon, while the support toggle draws its own
    // drawer-arrow icon.
    toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
    toolbar.setNavigationContentDescription(drawer.isDrawerOpen(Gravity.START) ? closeRes : openRes);
  }

  @Override
  public void onDrawerOpened(View drawerView) {
    syncState();
  }

  @Override
  public void onDrawerClosed(View drawerView) {
    syncState();
  }
}
