/*
 * Turns the outcome of the session future that SurfaceRequest.provideSurface attaches it to into a
 * SurfaceResult for the stored surface and hands that result to the listener.
 */
package app.dispatch;

import android.view.Surface;

/**
 * Delivers the result for a provided surface to the listener once the session completes.
 */
public final class SurfaceResultCallback implements u.ResultCallback {

    public final r3.ValueConsumer resultListener;
    public final Surface surface;

    public SurfaceResultCallback(r3.ValueConsumer resultListener, Surface surface) {
        this.resultListener = resultListener;
        this.surface = surface;
    }

    @Override
    public final void onFailure(Throwable th) {
        // cond is true only when the failure is a SurfaceRequestCancelledException.
        boolean cond = th instanceof SurfaceRequest.SurfaceRequestCancelledException;
        androidx.fragment.app.a1_2.x(
                "Camera surface session should only fail with request cancellation. Instead failed due"
                        + " to:\n" + th, cond);
        // Failure reports code 1 and success reports code 0, each with the same surface.
        SurfaceResult result = new SurfaceResult(1, surface);
        resultListener.accept(result);
    }

    @Override
    public final void onSuccess(Object obj) {
        Void value = (Void) obj;
        SurfaceResult result = new SurfaceResult(0, surface);
        resultListener.accept(result);
    }
}
