/*
 * Runs one of several one-shot actions on a stored target, chosen by an integer code from 0 to 7,
 * with any other code handled as a stampcard fragment. The object is a plain carrier of code and
 * target. Some cases notify listener lists: they call each registered listener in turn and hold no
 * state between runs. The surface case tears down a spherical video view's rendering surfaces in a
 * fixed order and nulls its fields, so running it again finds nothing to release.
 */
package androidx.activity;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import bridge.PlayerBridge;

import callbacks.PendingCallback;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.presentation.view.dialog.YLSlideFadeDialog;
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment;

import listeners.PlayerListener;

import media.ProgressivePeriod;

import tasks.TaskDefaults;

import video.SphericalSurfaceView;

import workers.IdleTask;

public final class g_2 implements Runnable {
    public final int d;
    public final Object e;

    public g_2(int action, Object target) {
        this.d = action;
        this.e = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.d;
        Object target = this.e;
        switch (action) {
            case 0:
                h_2.a((h_2) target);
                // break leaves the switch and ends run, so it has the same effect as the return
                // used in other cases.
                break;
            case 1:
                PendingCallback pendingCallback = (PendingCallback) target;
                pendingCallback.complete();
                break;
            case 2:
                // Only checks that the target is not null.
                ((TaskDefaults) target).getClass();
                return;
            case 3:
                // Only checks that the target is not null.
                ((IdleTask) target).getClass();
                break;
            case 4:
                ProgressivePeriod period = (ProgressivePeriod) target;
                // The static HEADERS value is read but plays no part in finishing the preparation.
                Map<String, String> headers = ProgressivePeriod.HEADERS;
                period.finishPrepare();
                return;
            case 5:
                SphericalSurfaceView surfaceView = (SphericalSurfaceView) target;
                Surface surface = surfaceView.surface;
                // Listeners hear of the destruction only when a surface exists, and they are told
                // before it is released, so they can stop drawing into it first.
                if (surface != null) {
                    for (SphericalSurfaceView.VideoSurfaceListener listener : surfaceView.videoSurfaceListeners) {
                        listener.onVideoSurfaceDestroyed();
                    }
                }
                SurfaceTexture surfaceTexture = surfaceView.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Nulling both fields makes a later run skip the listener and release steps.
                surfaceView.surfaceTexture = null;
                surfaceView.surface = null;
                return;
            case 6:
                PlayerBridge bridge = (PlayerBridge) target;
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                PlayerBridge.Callbacks callbacks = bridge.callbacks;
                // Each listener receives the same shared player instance from the callbacks
                // holder.
                for (PlayerListener listener : callbacks.getListeners()) {
                    listener.onReady(callbacks.getInstance());
                }
                return;
            case 7:
                YLSlideFadeDialog dialog = (YLSlideFadeDialog) target;
                YLSlideFadeDialog.Companion companion = YLSlideFadeDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Dismisses the dialog held as the target.
                dialog.dismiss();
                return;
            default:
                YLStampcardFragment fragment = (YLStampcardFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Shows the stamps with the flag set to true.
                fragment.showStamps(true);
                return;
        }
    }
}
