/*
 * Routes activity results, permission results, SDK readiness and a shop refresh through one class
 * keyed by a type code and a target. In b, type 2 reads a transition URL from an OK activity
 * result, redirects the activity through YLRouter, and shows a snackbar if the redirect fails.
 * Other types split a permission map into granted and denied lists and hand them once to the
 * PermissionManager's pending callback. They then launch PermissionResultCoroutine when the
 * current activity is a ComponentActivity. ready wraps the target task for sdk.mp, and run marks
 * the YLShopViewModel finished and cached before it renders cells.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.config.YLRouterRedirectResult;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.PermissionResultCoroutine;
import li.yapp.sdk.core.presentation.extension.ActivitySnackbarExtKt;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;
import li.yapp.sdk.support.YLMarketingCloud;

public final class ResultDispatcher implements v2.b_2.c_2, y4.o_2.a_2, androidx.activity.result.b_2, oj.a_2, SFMCSdkReadyListener {
    public final int type;
    public final Object target;

    public ResultDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void b(Object value) {
        // Type 2 treats the target as an Activity and the value as an activity result. Every other
        // type treats the target as a PermissionManager and the value as a map from permission to
        // a granted Boolean.
        int kind = this.type;
        Object owner = this.target;
        switch (kind) {
            case 2:
                Activity activity = (Activity) owner;
                androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) value;
                // Used as a flag: it starts at 1 and drops to 0 when the URL is empty.
                int hasUrl = 1;
                bl.l_2.f(activity, "$activity");
                bl.l_2.f(activityResult, "activityResult");
                // -1 is Activity.RESULT_OK, so a cancelled result or any other code ends the
                // method with no action.
                if (activityResult.d == -1) {
                    Intent intent = activityResult.e;
                    // A missing intent or missing extra becomes an empty string, which is then
                    // skipped the same way as an explicitly empty URL.
                    String stringExtra = intent != null ? intent.getStringExtra("EX_TRANSITION_URL") : null;
                    if (stringExtra == null) {
                        stringExtra = "";
                    }
                    if (stringExtra.length() <= 0) {
                        hasUrl = 0;
                    }
                    if (hasUrl != 0) {
                        // Only an Error result produces feedback; any other redirect outcome
                        // returns with no further work.
                        YLRouterRedirectResult redirectToFakeEntry = YLRouter.Companion.redirectToFakeEntry(activity, stringExtra);
                        if (redirectToFakeEntry instanceof YLRouterRedirectResult.Error) {
                            View contentView = activity.findViewById(android.R.id.content);
                            bl.l_2.e(contentView, "findViewById(...)");
                            // The error message is resolved against the activity and shown on the
                            // root content view through makeSnackbar, which is given 0, and j() is
                            // called on the result.
                            ActivitySnackbarExtKt.makeSnackbar(activity, contentView, ((YLRouterRedirectResult.Error) redirectToFakeEntry).getErrorMessage().get(activity), 0).j();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                PermissionManager permissionManager = (PermissionManager) owner;
                Map map = (Map) value;
                PermissionManager.Companion companion = PermissionManager.Companion;
                bl.l_2.f(permissionManager, "this$0");
                bl.l_2.f(map, "result");
                // Keeps the true entries in the map's iteration order, because a LinkedHashMap is
                // used. A null Boolean value throws NullPointerException on unboxing.
                Map granted = new LinkedHashMap();
                Iterator grantedIterator = map.entrySet().iterator();
                while (grantedIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) grantedIterator.next();
                    if (((Boolean) entry.getValue()).booleanValue()) {
                        granted.put(entry.getKey(), entry.getValue());
                    }
                }
                Iterable<String> grantedKeys = granted.keySet();
                // Each granted manifest string is mapped to a PermissionManager.Permission. For
                // example, {android.permission.CAMERA=true, android.permission.RECORD_AUDIO=false}
                // yields one granted entry and one denied entry.
                Collection grantedList = new ArrayList(ok.p_2.O(grantedKeys));
                for (String permission : grantedKeys) {
                    grantedList.add(PermissionManager.Permission.Companion.fromManifestPermission(permission));
                }
                List grantedPermissions = ok.v_2.D0((Iterable) grantedList);
                // A second pass over the same map keeps the false entries, so each entry lands in
                // exactly one of the two lists.
                Map denied = new LinkedHashMap();
                Iterator deniedIterator = map.entrySet().iterator();
                while (deniedIterator.hasNext()) {
                    Map.Entry deniedEntry = (Map.Entry) deniedIterator.next();
                    if (!((Boolean) deniedEntry.getValue()).booleanValue()) {
                        denied.put(deniedEntry.getKey(), deniedEntry.getValue());
                    }
                }
                Iterable<String> deniedKeys = denied.keySet();
                Collection deniedList = new ArrayList(ok.p_2.O(deniedKeys));
                for (String deniedPermission : deniedKeys) {
                    deniedList.add(PermissionManager.Permission.Companion.fromManifestPermission(deniedPermission));
                }
                List deniedPermissions = ok.v_2.D0((Iterable) deniedList);
                // The callback is cleared before it is invoked, so a pending callback runs at most
                // once. A later result with no callback pending only reaches the coroutine step.
                al.l_2 callback = permissionManager.resultCallback;
                permissionManager.resultCallback = null;
                if (callback != null) {
                    callback.invoke(new PermissionManager.PermissionRequestResult(grantedPermissions, deniedPermissions));
                }
                Activity currentActivity = permissionManager.activityProvider.invoke();
                if (currentActivity instanceof ComponentActivity) {
                    // The static flag is set only on the ComponentActivity path; any other
                    // activity leaves it unchanged and launches nothing.
                    PermissionManager.resultReceived = true;
                    tn.e_2.b(aj.b_2.x((androidx.lifecycle.f0_2) currentActivity), null, 0, new PermissionResultCoroutine(currentActivity, null), 3);
                    return;
                }
                return;
        }
    }

    @Override
    public final String d(v2.b_2.a_2 completer) {
        ((FutureHost) this.target).getClass();
        throw null;
    }

    @Override
    public final void invoke(Object listener) {
        ((e5.b_2) listener).getClass();
    }

    @Override
    public final void ready(SFMCSdk sdk) {
        gd.i_2 task = (gd.i_2) this.target;
        YLMarketingCloud marketingCloud = YLMarketingCloud.INSTANCE;
        bl.l_2.f(task, "$task");
        bl.l_2.f(sdk, "sdk");
        // The target task is wrapped in ir.c_2 and handed to sdk.mp once the SDK reports it is
        // ready.
        sdk.mp(new ir.c_2(task));
    }

    @Override
    public final void run() {
        YLShopViewModel yLShopViewModel = (YLShopViewModel) this.target;
        String tag = YLShopViewModel.TAG;
        // Both setters run before renderCells is called.
        yLShopViewModel.setFinishedRequest(true);
        yLShopViewModel.setCache(true);
        yLShopViewModel.renderCells();
    }
}
