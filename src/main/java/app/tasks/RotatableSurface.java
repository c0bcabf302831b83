/*
 * Surface subclass holding a rotation in degrees and a setter that completes a future with a
 * Surface.
 */
package app.tasks;

import android.view.Surface;

import futures.FutureBridge;

import surface.BaseSurface;

public final class RotatableSurface extends BaseSurface {
    public static final int DEFAULT_VALUE = 0;
    public int rotation;
    public FutureBridge.ResultSetter<Surface> surfaceCompleter;
}
