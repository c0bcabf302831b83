/*
 * Receives the outcome of the GPS check-in permission request and passes the fragment a single
 * flag, whether all permissions were granted, through onPermissionResult, then returns Unit.
 */
package li.yapp.sdk.features.shop.presentation.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.PermissionManager;

public final class GPSCheckinPermissionResultHandler extends Lambda implements Function1 {
    public final GPSCheckinFragment $fragment;

    public GPSCheckinPermissionResultHandler(GPSCheckinFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PermissionManager.PermissionRequestResult permissionRequestResult = (PermissionManager.PermissionRequestResult) obj;
        // A null result throws here, before the fragment is touched.
        Intrinsics.checkNotNullParameter(permissionRequestResult, "result");
        permissionRequestResult.toString();
        GPSCheckinFragment fragment = this.$fragment;
        // Only the getAllGranted flag reaches the fragment; no other detail of the result is
        // passed on.
        fragment.onPermissionResult(permissionRequestResult.getAllGranted());
        return Unit.INSTANCE;
    }
}
