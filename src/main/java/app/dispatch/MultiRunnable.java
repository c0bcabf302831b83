/*
 * Runs one of five actions selected by kind, casting first and second to the objects that action
 * needs: disposing one or two resources, releasing an audio track, dispatching a stored pair to a
 * controller, telling playback listeners of a new state, or handing a module to a ready handler.
 */
package app.dispatch;

import android.media.AudioTrack;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyHandler;

public final class MultiRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public MultiRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                DisposableResource primary = (DisposableResource) first;
                DisposableResource secondary = (DisposableResource) second;
                primary.dispose();
                // Only the secondary resource may be null; the primary is disposed
                // unconditionally.
                if (secondary != null) {
                    secondary.dispose();
                    return;
                }
                return;
            case 1:
                AudioTrack audioTrack = (AudioTrack) first;
                y4.Condition releasedCondition = (y4.Condition) second;
                Object releaseLock = f5.AudioOutput.releaseExecutorLock;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    releasedCondition.open();
                    synchronized (f5.AudioOutput.releaseExecutorLock) {
                        f5.AudioOutput.pendingReleaseCount--;
                        // The last pending release shuts the shared executor down and clears it;
                        // with two pending, the first release leaves 1 and the second reaches 0.
                        if (f5.AudioOutput.pendingReleaseCount == 0) {
                            f5.AudioOutput.releaseExecutor.shutdown();
                            f5.AudioOutput.releaseExecutor = null;
                        }
                    }
                }
            case 2:
                g5.SourceController.Entry entry = (g5.SourceController.Entry) first;
                g5.SourceController controller = (g5.SourceController) second;
                controller.dispatch(entry.first, entry.second);
                return;
            case 3:
                ni.PlaybackBridge bridge = (ni.PlaybackBridge) first;
                ni.PlaybackState playerState = (ni.PlaybackState) second;
                bl.NullChecks.checkNotNullParameter(bridge, "this$0");
                bl.NullChecks.checkNotNullParameter(playerState, "$playerState");
                ni.PlaybackBridge.Owner owner = bridge.owner;
                // Each listener gets the owner's instance along with the state, in the order
                // getListeners returns them.
                for (oi.PlaybackListener listener : owner.getListeners()) {
                    listener.onStateChange(owner.getInstance(), playerState);
                }
                return;
            default:
                ModuleReadyHandler.a((ModuleReadyHandler) first, (ModuleInterface) second);
                return;
        }
    }
}
