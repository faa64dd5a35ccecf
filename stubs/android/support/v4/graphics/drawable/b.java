package android.support.v4.graphics.drawable;

/** Stand-in for the support library's tintable-drawable interface, under the name the code uses. */
public interface b {
}
