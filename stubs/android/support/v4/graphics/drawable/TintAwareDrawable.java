package android.support.v4.graphics.drawable;

/** Stand-in for the support library's TintAwareDrawable; Drawable has its tint methods. */
public interface TintAwareDrawable {
}
