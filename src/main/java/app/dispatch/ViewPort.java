/*
 * Constructs a viewport from scale type, aspect ratio, rotation and layout direction.
 */
package app.dispatch;

import android.util.Rational;

public final class ViewPort {

    public ViewPort(
            int scaleType,
            Rational aspectRatio,
            int rotation,
            int layoutDirection) {

    }
}
