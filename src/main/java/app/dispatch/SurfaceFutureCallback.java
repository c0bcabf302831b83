package app.dispatch;

import android.view.Surface;

import java.util.concurrent.CancellationException;

/**
 * Connects the surface future to the session completer. Cancellation fails the session with a
 * SurfaceRequestCancelledException. Success hands the outcome of the pending future to the
 * completer.
 */
public final class SurfaceFutureCallback implements u.ResultCallback {

    /**
     * Future whose outcome is propagated to the completer once a surface is provided.
     */
    public final bf.PendingFuture future;

    /**
     * The completer for the session future.
     */
    public final v2.FutureAdapter.Completer completer;

    /**
     * Description used to identify the surface request.
     */
    public final String description;


    public SurfaceFutureCallback(bf.PendingFuture future, v2.FutureAdapter.Completer completer, String description) {
        this.future = future;
        this.completer = completer;
        this.description = description;

    }

    @Override
    public final void onFailure(Throwable th) {
        // Only cancellation is reported as an error. Any other failure completes the session with
        // null.
        if (th instanceof CancellationException) {
            androidx.fragment.app.a1_2.x(null, this.completer.setException(new SurfaceRequest.SurfaceRequestCancelledException(androidx.databinding.f.d(new StringBuilder(), this.description, " cancelled."), th)));
            return;
        }
        this.completer.set(null);
    }

    @Override
    public final void onSuccess(Object obj) {
        Surface surface = (Surface) obj;
        t.MainExecutor v = androidx.activity.n_2.v();
        // The completer finishes only when the pending future does, not when the surface arrives.
        u.FutureHelper.propagate(true, this.future, this.completer, v);
    }
}
