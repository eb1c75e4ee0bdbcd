/*
 * Converts packed long values into and out of a color space, according to an int mode.
 */
package unnamed;

public interface ColorTransform {
   long composeToColorSpace(long value, int mode);

   long decomposeFromColorSpace(long value, int mode);
}
