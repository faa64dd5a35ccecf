/*
 * Launches the app through AppTestBase.startApp on a fixed 360 by 640 dp screen. It prints the
 * dashboard's toolbar title, its current fragment and its menu titles, then draws the whole window
 * into a PNG file. Native graphics mode is what lets the drawing produce real pixels.
 */
package com.synetix.cp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.synetix.cp.a.CustumDrawerActivity;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The README's start command: runs the app from its launcher and saves target/dashboard.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {

  @Test
  public void start() throws Exception {
    CustumDrawerActivity dashboard = startApp();
    System.out.println("Shown: " + dashboard.getClass().getSimpleName() + ", toolbar \""
        + dashboard.getActionBar().getTitle() + "\", fragment "
        + dashboard.getFragmentManager().findFragmentById(R.id.main_container).getClass().getSimpleName());
    RecyclerView menu = dashboard.findViewById(R.id.drawerRecyclerView);
    StringBuilder titles = new StringBuilder("Menu:");
    // Only rows the RecyclerView has laid out are its children, so a menu longer than the screen
    // would print only the titles that are visible.
    for (int i = 0; i < menu.getChildCount(); i++) {
      titles.append(' ').append(((TextView) menu.getChildAt(i).findViewById(R.id.menu_title)).getText());
    }
    System.out.println(titles);
    View root = dashboard.getWindow().getDecorView();
    // The bitmap takes the size of the laid-out decor view, so the qualifiers above set its pixel
    // size; at xhdpi's factor of 2, a 360 by 640 dp screen is 720 by 1280 pixels.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (OutputStream out = new FileOutputStream("target/dashboard.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screen saved to target/dashboard.png");
  }
}
