/*
 * Ends a GPS check-in when the location wait times out. It acts only while the fragment's
 * locationTimeout disposable is still live, then disposes it, calls onLocationTimeout and finishes
 * the check-in. The argument is ignored, and the result is always Unit.
 */
package li.yapp.sdk.features.shop.presentation.view;

import kotlin.Unit;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class GPSCheckinLocationTimeoutHandler extends Lambda implements Function1 {
    public final GPSCheckinFragment $fragment;

    public GPSCheckinLocationTimeoutHandler(GPSCheckinFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        GPSCheckinFragment fragment = this.$fragment;
        Disposable locationTimeout = fragment.locationTimeout;
        boolean isPending = false;
        // A null or already disposed timeout means the wait was cancelled or already handled, so
        // the call does nothing.
        if (locationTimeout != null && !locationTimeout.isDisposed()) {
            isPending = true;
        }
        // Only reacts while the timeout has not been cancelled yet.
        if (isPending) {
            Disposable pendingTimeout = fragment.locationTimeout;
            if (pendingTimeout != null) {
                // Disposing first means a repeated invocation finds the timeout disposed and skips
                // both fragment callbacks.
                pendingTimeout.dispose();
            }
            fragment.onLocationTimeout();
            fragment.finishCheckin();
        }
        return Unit.INSTANCE;
    }
}
