package li.yapp.sdk.features.shop.presentation.view;

import basics.UnitValue;

import functions.UnaryFunction;

import jvmsupport.Checks;
import jvmsupport.LambdaBase;

import li.yapp.sdk.core.presentation.PermissionManager;

/**
 * Passes the result of the location permission request on to the fragment as a single granted
 * flag.
 */
public final class GPSCheckinPermissionResultHandler extends LambdaBase implements UnaryFunction {
    public final GPSCheckinFragment $fragment;

    public GPSCheckinPermissionResultHandler(GPSCheckinFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PermissionManager.PermissionRequestResult permissionRequestResult = (PermissionManager.PermissionRequestResult) obj;
        // A null result throws here, before the fragment is reached.
        Checks.checkNotNullParameter(permissionRequestResult, "result");
        String str = GPSCheckinFragment.TAG;
        // The string built by toString is dropped and has no effect.
        permissionRequestResult.toString();
        GPSCheckinFragment fragment = this.$fragment;
        // Only getAllGranted is passed on, so a partial grant counts the same as a denial.
        fragment.onPermissionResult(permissionRequestResult.getAllGranted());
        return UnitValue.INSTANCE;
    }
}
