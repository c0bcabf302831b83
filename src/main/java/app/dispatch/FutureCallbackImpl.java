/*
 * Bridges a result callback to a completer. Success and most failures set the completer to null,
 * while a SurfaceRequestCancelledException cancels the pending future instead.
 */
package app.dispatch;

import async.PendingFuture;
import futures.CallbackFuture;
import futureutil.ResultCallback;

public final class FutureCallbackImpl implements ResultCallback {
    public final CallbackFuture.Completer completer;
    public final PendingFuture future;



    /**
     * The SafeFuture is kept as a PendingFuture so onFailure can cancel it.
     */
    public FutureCallbackImpl(CallbackFuture.Completer completer, CallbackFuture.SafeFuture future) {
        this.completer = completer;
        this.future = future;
    }

    @Override
    public void onSuccess(Object r) {
        // The success value is ignored.
        androidx.fragment.app.a1_2.x(null, this.completer.set(null));
    }

    @Override
    public void onFailure(Throwable th) {
        if (th instanceof SurfaceRequest.SurfaceRequestCancelledException) {
            androidx.fragment.app.a1_2.x(null, this.future.cancel(false));
        } else {
            androidx.fragment.app.a1_2.x(null, this.completer.set(null));
        }
    }
}
