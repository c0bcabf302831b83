package app.dispatch;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Provides a {@link Surface} for the camera to write frames into.
 */
public final class SurfaceRequest {

    // Cache the resolution initially set on the request.
    public final Size mResolution;

    public final Object mLock = new Object();

    public final boolean mIsDirectCapture;

    public TransformationInfo mTransformationInfo;
    public TransformationInfoListener mInfoListener;
    public Executor mInfoExecutor;

    /**
     * Completer of the first future created for this request.
     */
    public final v2.FutureAdapter.Completer<Void> requestCompleter;

    /**
     * Completes when the session using the provided surface ends.
     */
    public final v2.FutureAdapter.AdapterFuture sessionFuture;

    /**
     * Completes {@link #surfaceFuture} with the provided surface.
     */
    public final v2.FutureAdapter.Completer<Surface> surfaceCompleter;

    /**
     * Completes when a surface has been provided.
     */
    public final v2.FutureAdapter.AdapterFuture surfaceFuture;

    public final RequestSurface deferrableSurface;

    /**
     * Provides the surface for this request; the listener receives the result on the executor.
     */
    public final void provideSurface(Surface surface, Executor executor, r3.ValueConsumer<RequestResult> resultListener) {
        // Only the first surface completes surfaceCompleter, so a repeat call sees false here. If
        // the surface future was cancelled, the call falls through and waits on the session like a
        // first call.
        if (!surfaceCompleter.set(surface)) {
            v2.FutureAdapter.AdapterFuture future = surfaceFuture;
            if (!future.isCancelled()) {
                // A surface was already provided: report right away whether it was delivered.
                androidx.fragment.app.a1_2.x(null, future.isDone());
                // The earlier surface's outcome is already known, so the listener is told at once
                // on the given executor. A success and an ExecutionException go to different
                // runnables.
                try {
                    future.get();
                    executor.execute(new ResultDeliveryRunnable(0, resultListener, surface));
                    return;
                } catch (InterruptedException | ExecutionException e) {
                    executor.execute(new FailureDeliveryRunnable(0, resultListener, surface));
                    return;
                }
            }
        }
        // The listener is told when sessionFuture completes, not when the surface is accepted.
        SurfaceResultCallback callback = new SurfaceResultCallback(resultListener, surface);
        u.FutureHelper.addCallback(sessionFuture, callback, executor);
    }

    /**
     * Return value for {@link #provideSurface(Surface, Executor, r3.ValueConsumer)}'s
     * consumer.
     */
    public abstract static class RequestResult {

        /**
         * Result code.
         *
         * @return the result code.
         */
        public abstract int getResultCode();


        /**
         * Surface used in this {@link SurfaceRequest}.
         *
         * @return the surface received in the result.
         */
        public abstract Surface getSurface();
    }


    /**
     * Listener for transformation info updates.
     *
     * @see TransformationInfo
     */
    public interface TransformationInfoListener {
        void onTransformationChanged(TransformationInfo info);
    }


    public abstract static class TransformationInfo {
        public abstract Rect getCropRect();

        public abstract int getRotationDegrees();

        public abstract int getTargetRotation();
    }

    /**
     * Used as the failure of a cancelled surface request. SurfaceResultCallback treats it as the
     * only expected failure.
     */
    public static final class SurfaceRequestCancelledException extends RuntimeException {


        public SurfaceRequestCancelledException(String message, Throwable cause) {
            super(message, cause);

        }
    }

    public SurfaceRequest(Size resolution, r.CameraHandle camera,
                   boolean isDirectCapture) {
        mResolution = resolution;
        mIsDirectCapture = isDirectCapture;

        // The hashCode tells apart requests of the same size, e.g. "SurfaceRequest[size:
        // 1920x1080, id: 12345]".
        String provideSurfaceTag = "SurfaceRequest[size: " + resolution + ", id: " + this.hashCode() + "]";

        // The resolver stores its completer in the reference, which is read right after getFuture.
        // getClass() throws NullPointerException at once if nothing was stored.
        AtomicReference requestCompleterRef = new AtomicReference<>(null);
        v2.FutureAdapter.AdapterFuture requestFuture = v2.FutureAdapter.getFuture(new RequestCompleterResolver(requestCompleterRef, provideSurfaceTag));
        v2.FutureAdapter.Completer completer = (v2.FutureAdapter.Completer) requestCompleterRef.get();
        completer.getClass();
        this.requestCompleter = completer;

        AtomicReference sessionCompleterRef = new AtomicReference<>(null);
        this.sessionFuture = v2.FutureAdapter.getFuture(new e5.CompleterResolver(2, sessionCompleterRef, provideSurfaceTag));
        // When the session ends, RequestStatusCallback passes the outcome to requestCompleter.
        u.FutureHelper.addCallback(this.sessionFuture, new RequestStatusCallback(this.requestCompleter, requestFuture), androidx.activity.n_2.v());
        v2.FutureAdapter.Completer sessionCompleter = (v2.FutureAdapter.Completer) sessionCompleterRef.get();
        sessionCompleter.getClass();

        AtomicReference surfaceCompleterRef = new AtomicReference<>(null);
        this.surfaceFuture = v2.FutureAdapter.getFuture(new SurfaceCompleterResolver(surfaceCompleterRef, provideSurfaceTag));
        v2.FutureAdapter.Completer surfaceCompleter = (v2.FutureAdapter.Completer) surfaceCompleterRef.get();
        surfaceCompleter.getClass();
        this.surfaceCompleter = surfaceCompleter;

        // The session completes through SurfaceFutureCallback only after a surface is provided and
        // then this surface's termination future finishes.
        this.deferrableSurface = new RequestSurface(this, resolution);
        bf.PendingFuture<Void> terminationFuture = this.deferrableSurface.getTerminationFuture();
        SurfaceFutureCallback callback = new SurfaceFutureCallback(terminationFuture, sessionCompleter, provideSurfaceTag);
        u.FutureHelper.addCallback(this.surfaceFuture, callback, androidx.activity.n_2.v());
        terminationFuture.addListener(new androidx.activity.f(3, this), androidx.activity.n_2.v());
    }
}
