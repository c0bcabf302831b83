/*
 * Abstract FrameInfo that adds a transform matrix to rotation, tags and timestamp, leaving all
 * four to subclasses.
 */
package app.dispatch;

import android.graphics.Matrix;

import cameraimpl.FrameTags;

public abstract class SurfaceTransform implements FrameInfo {
    @Override
    public abstract int getRotationDegrees();

    @Override
    public abstract FrameTags getTags();

    @Override
    public abstract long getTimestamp();

    public abstract Matrix getTransformMatrix();
}
