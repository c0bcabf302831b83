/*
 * Runs one of several unrelated one-shot actions on a single target object, picked by the integer
 * code given at construction. run casts the target to the type that code expects, so a code paired
 * with the wrong kind of object fails with a ClassCastException. run reads only the two final
 * fields and keeps no state of its own, so the same instance can be posted and run more than once.
 */
package androidx.activity;

import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import compat.ParcelableVersionCreator;

import dispatch.DisabledTask;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment;

public final class b_2 implements Runnable {
    /**
     * Action code: 0 to 4 pick a case, and any other value, negative ones included, falls through
     * to the default branch.
     */
    public final int d;
    /**
     * Target of the action, cast inside run to the type the action code expects.
     */
    public final Object e;

    public b_2(int action, Object target) {
        this.d = action;
        this.e = target;
    }

    @Override
    public final void run() {
        int action = this.d;
        Object target = this.e;
        switch (action) {
            case 0:
                ((ComponentActivity) target).invalidateMenu();
                return;
            case 1:
                // Always ends in a NullPointerException.
                ((DisabledTask) target).getClass();
                throw null;
            case 2:
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
                ProcessLifecycleOwner instance = ProcessLifecycleOwner.l;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // ON_PAUSE is dispatched only when no activity is resumed at the moment this
                // delayed check runs, and pauseSent records that so the stop check below can
                // require a pause first.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true;
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // With resumedCounter 0 and startedCounter 0, this run sends ON_PAUSE and then
                // ON_STOP, in that order. With startedCounter 1 it stops after the pause.
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                    return;
                }
                return;
            case 3:
                // Always ends in a NullPointerException.
                ParcelableVersionCreator.circularRevealAsDispatcher(target);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 4:
                Bitmap bitmap = (Bitmap) target;
                YLAuthActivity.Companion companion = YLAuthActivity.Companion;
                // Throws at once on a null bitmap instead of handing null to the shared GL helper.
                Intrinsics.checkNotNullParameter(bitmap, "$bitmap");
                YLAuthActivity.GLSupport glSupport = YLAuthActivity.GLSupport.INSTANCE;
                // Stores the image on the process-wide GL singleton, so the last bitmap set
                // replaces any earlier one.
                glSupport.setImage(bitmap);
                return;
            default:
                YLEcConnectListFragment listFragment = (YLEcConnectListFragment) target;
                YLEcConnectListFragment.Companion companion2 = YLEcConnectListFragment.Companion;
                Intrinsics.checkNotNullParameter(listFragment, "this$0");
                // Clears the fragment's pending flag, so whatever checks isPending sees the queued
                // work as done.
                listFragment.isPending = false;
                return;
        }
    }
}
