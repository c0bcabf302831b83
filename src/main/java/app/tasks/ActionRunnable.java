/*
 * Holds one target object and performs one of several unrelated actions, chosen by an integer
 * kind. The actions are hiding a controller panel, starting a repeating starter, handing a context
 * to a single-thread executor, finishing a capture activity, or clearing a fragment's processing
 * flag. The target's runtime type must match the kind, or the cast in run fails.
 */
package app.tasks;

import android.content.Context;

import androidx.appcompat.widget.ContextRunnable;
import androidx.media3.ui.ControllerPanel;

import casts.CastChecks;

import com.journeyapps.barcodescanner.CaptureManager;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDetailFragment;

import scheduling.RepeatingStarter;

public final class ActionRunnable implements Runnable {
    /**
     * Kinds 1 to 5 pick specific actions. Every other value, 0 included, takes the default branch
     * and needs a YLEcConnectDetailFragment target.
     */
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                ControllerPanel controllerPanel = (ControllerPanel) target;
                int defaultMode = ControllerPanel.defaultMode;
                controllerPanel.updateVisibility(false);
                return;
            case 2:
                RepeatingStarter starter = (RepeatingStarter) target;
                starter.startable.start();
                // Starts the startable at once, then schedules the starter's delayed action on its
                // handler 2000 ms later.
                starter.handler.postDelayed(starter.delayedAction, 2000L);
                return;
            case 3:
                Context context = (Context) target;
                // The pool has zero core threads, at most one thread, a zero keep-alive and an
                // unbounded queue. So the task runs on a new worker thread that exits once it is
                // idle.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ContextRunnable(4, context));
                return;
            case 4:
                CastChecks.check(target);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 5:
                CaptureManager captureManager = (CaptureManager) target;
                int requestCode = CaptureManager.cameraPermissionReqCode;
                captureManager.activity.finish();
                return;
            default:
                YLEcConnectDetailFragment fragment = (YLEcConnectDetailFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.isProcessing = false;
                return;
        }
    }
}
