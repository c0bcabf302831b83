package li.yapp.sdk.features.shop.presentation.view;

import basics.UnitValue;

import disposables.Disposable;

import functions.UnaryFunction;

import jvmsupport.LambdaBase;

/**
 * Runs when the location timeout fires, at most once, because the first run disposes the timeout
 * and later runs see it as disposed.
 */
public final class GPSCheckinLocationTimeoutHandler extends LambdaBase implements UnaryFunction {
    public final GPSCheckinFragment $fragment;

    public GPSCheckinLocationTimeoutHandler(GPSCheckinFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The tick value is never read, so only the arrival of the emission matters.
        Long elapsed = (Long) obj;
        GPSCheckinFragment fragment = this.$fragment;
        Disposable locationTimeout = GPSCheckinFragment.access$getLocationTimeout$p(fragment);
        boolean isPending = false;
        // If the handle is null or already disposed, nothing runs, so a result that cleared the
        // timeout first wins.
        if (locationTimeout != null && !locationTimeout.isDisposed()) {
            isPending = true;
        }
        // Only reacts while the timeout has not been cancelled yet.
        if (isPending) {
            Disposable pendingTimeout = GPSCheckinFragment.access$getLocationTimeout$p(fragment);
            if (pendingTimeout != null) {
                // The timeout is disposed before the callbacks run, so anything they call sees it
                // as finished.
                pendingTimeout.dispose();
            }
            // onLocationTimeout runs before finishCheckin, so the timeout is handled before the
            // check-in is closed.
            fragment.onLocationTimeout();
            fragment.finishCheckin();
        }
        return UnitValue.INSTANCE;
    }
}
