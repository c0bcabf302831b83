/*
 * Deferred surface built from a size and the fixed value 34, whose provided surface is always the
 * parent SurfaceRequest's future.
 */
package app.dispatch;

import android.util.Size;
import android.view.Surface;

import async.PendingFuture;
import cameraimpl.DeferredSurface;

public final class PreviewSurfaceRequest extends DeferredSurface {
    public final SurfaceRequest parent;

    @Override
    public PendingFuture<Surface> provideSurface() {
        return this.parent.surfaceFuture;
    }

    public PreviewSurfaceRequest(SurfaceRequest surfaceRequest, final Size size) {
        super(size, 34);
        parent = surfaceRequest;
    }
}
