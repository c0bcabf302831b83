/*
 * Dialog action that records an EC_MOVE_CART analytics event for the stored activity, category,
 * action and label, then dismisses the dialog it was invoked from.
 */
package app.dispatch;

import android.app.Activity;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking;

public final class CartMoveAction implements kj.DialogAction {

    public final Object activity;
    public final String category;
    public final Object action;
    public final Object label;

    /**
     * Arguments come in the order activity, action, label, category, which differs from the field
     * order, so callers must follow the parameter list.
     */
    public CartMoveAction(Object activity, Object action, Object label, String category) {
        this.activity = activity;
        this.category = category;
        this.action = action;
        this.label = label;
    }

    @Override
    public final void onAction(tj.ActionDialog.Handle handle) {
        Activity activity = (Activity) this.activity;
        String action = (String) this.action;
        String label = (String) this.label;
        AnalyticsManager manager = AnalyticsManager.INSTANCE;
        bl.NullChecks.checkNotNullParameter(activity, "$activity");
        String category = this.category;
        bl.NullChecks.checkNotNullParameter(category, "$category");
        bl.NullChecks.checkNotNullParameter(action, "$action");
        bl.NullChecks.checkNotNullParameter(label, "$label");
        AnalyticsManager.sendEvent$default(AnalyticsManager.INSTANCE, activity, AnalyticsEventTracking.EC_MOVE_CART, category, action, null, label, null, null, 144);
        // Dismissal follows the send, so if sending throws the dialog stays open.
        handle.dismiss();
    }
}
