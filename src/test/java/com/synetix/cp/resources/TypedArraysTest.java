/*
 * Checks the color and drawable helpers of TypedArrays on attribute sets built by Robolectric,
 * once with resource references and once with literal color values.
 */
package com.synetix.cp.resources;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TypedArraysTest {

  /**
   * obtainStyledAttributes needs the attrs array in ascending id order, which textColor then
   * background keeps, so index 0 is the color and index 1 the drawable.
   */
  private static TypedArray attributes(String color, String drawable) {
    return RuntimeEnvironment.getApplication().obtainStyledAttributes(
        Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.textColor, color)
            .addAttribute(android.R.attr.background, drawable)
            .build(),
        new int[] {android.R.attr.textColor, android.R.attr.background});
  }

  @Test
  public void aReferencedResourceComesFromTheContext() {
    Application app = RuntimeEnvironment.getApplication();
    // References are resolved through the context: the color resource's default color and the
    // 48-pixel width of the ic_error bitmap.
    TypedArray array = attributes("@color/status_text", "@drawable/ic_error");
    assertEquals(0xFFC62828, TypedArrays.resolveColorStateList(app, array, 0).getDefaultColor());
    assertEquals(48, ((BitmapDrawable) TypedArrays.resolveDrawable(app, array, 1)).getBitmap().getWidth());
  }

  @Test
  public void aLiteralValueComesFromTheArray() {
    Application app = RuntimeEnvironment.getApplication();
    // Literal hex values come back as a color list with that default and as a ColorDrawable of
    // that color.
    TypedArray array = attributes("#FF00FF00", "#FF0000FF");
    assertEquals(0xFF00FF00, TypedArrays.resolveColorStateList(app, array, 0).getDefaultColor());
    assertEquals(0xFF0000FF, ((ColorDrawable) TypedArrays.resolveDrawable(app, array, 1)).getColor());
  }
}
