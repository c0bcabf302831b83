/*
 * Runnable that switches on a kind code and casts its two stored objects to run one of eight
 * actions. These range from surface and capture callbacks to seek-table updates, bridge posts,
 * listener fan-out and list layout changes. Cases 0 to 6 each expect a fixed pair of types, every
 * other kind falls to the default category branch, and wrong types fail with ClassCastException.
 */
package app.dispatch;

import android.view.Surface;

import callbacks.ResultConsumer;
import capture.PendingCapture;
import extract.SeekTable;
import playerevents.PlayerListener;
import source.ProgressivePeriod;
import source.ProgressiveSource;
import videoplayer.PlayerBridge;
import webbridge.BridgeController;
import webbridge.BridgeMessage;

import java.util.List;
import java.util.Objects;

import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCategoryParentCell;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel;

public final class ScheduledTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ScheduledTask(final int kind, final Object target, final Object action) {
        this.kind = kind;
        this.target = target;
        this.arg = action;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                final ResultConsumer consumer = (ResultConsumer) this.target;
                final Surface surface = (Surface) this.arg;
                // Result code 4, against code 3 in DeferredAction's matching branch.
                consumer.accept(new SurfaceResult(4, surface));
                return;
            }
            case 1: {
                final PendingCapture capture = (PendingCapture) this.target;
                final CaptureError error = (CaptureError) this.arg;
                // Only checks the error callback and the error for null; no callback is invoked
                // here.
                Objects.requireNonNull(capture.getErrorCallback());
                Objects.requireNonNull(error);
                return;
            }
            case 2: {
                final androidx.lifecycle.l_2 queue = (androidx.lifecycle.l_2) this.target;
                final Runnable runnable = (Runnable) this.arg;
                // A refused offer throws IllegalStateException rather than dropping the runnable.
                if (!queue.d.offer(runnable)) {
                    throw new IllegalStateException("cannot enqueue any more runnables".toString());
                }
                queue.a();
                return;
            }
            case 3: {
                final ProgressivePeriod period = (ProgressivePeriod) this.target;
                final SeekTable seekTable = (SeekTable) this.arg;
                // With ICY headers present, the period keeps an unseekable table with the sentinel
                // duration instead of the incoming one.
                period.seekTable = period.icyHeaders == null ? seekTable : new SeekTable.Unseekable(-9223372036854775807L);
                // Duration, seekability and the live test all read the incoming table, not the one
                // stored above.
                period.durationUs = seekTable.getDurationUs();
                // Live only when the length is unknown and the duration equals the sentinel; live
                // sets data type 7, otherwise 1.
                final boolean live = !period.lengthKnown && seekTable.getDurationUs() == -9223372036854775807L;
                period.isLive = live;
                period.dataType = live ? 7 : 1;
                final long durationUs = period.durationUs;
                final boolean seekable = seekTable.isSeekable();
                final boolean isLive = period.isLive;
                ((ProgressiveSource) period.listener).onSourceInfoRefreshed(durationUs, seekable, isLive);
                // Preparation is finished only once; an already prepared period just gets the
                // refreshed info.
                if (!period.prepared) {
                    period.maybeFinishPrepare();
                }
                return;
            }
            case 4: {
                final BridgeController controller = (BridgeController)this.target;
                final BridgeMessage message = (BridgeMessage)this.arg;
                // A detached controller drops the message. Otherwise the message is wrapped as
                // DeferredRunnable kind 3 and posted to the controller's handler.
                if(controller.attached) {
                    final int n = 3;

                    final DeferredRunnable deferredRunnable = new DeferredRunnable(n,controller,message);
                    controller.handler.post(deferredRunnable);
                }
                return;
            }
            case 5: {
                final PlayerBridge bridge = (PlayerBridge)this.target;
                final String videoId = (String)this.arg;
                final PlayerBridge.Owner owner = bridge.owner;
                // Every listener gets the owner's instance and the video ID, in list order.
                for (PlayerListener listener : owner.getListeners()) {
                    listener.onVideoId(owner.getInstance(), videoId);
                }
                return;
            }
            case 6: {
                final YLEcConnectListFragment fragment = (YLEcConnectListFragment)this.target;
                final List<Object> list = (List<Object>)this.arg;
                // An empty list forces one span; otherwise the fragment's configured span count
                // applies.
                fragment.gridLayoutManager.setSpanCount(!list.isEmpty() ? fragment.spanCount : 1);
                return;
            }
            default: {
                final YLEcConnectCategoryChildViewModel model = (YLEcConnectCategoryChildViewModel) this.target;
                final YLEcConnectCategoryParentCell cell = (YLEcConnectCategoryParentCell)this.arg;
                final QueryParamInfo.SingleSelectionParam category = cell.getCategory();
                // Takes the category from the parent cell and selects it with false.
                model.repository.selectCategory(category, false);
            }
        }
    }
}
