/*
 * Runnable that switches on a kind code and casts its stored target and arg to run one of seven
 * small actions. These are closing a frame, forwarding a surface request, tagging views, relaying
 * source and audio events, a query hook, or scrolling a product list. Kinds beyond 5 take the
 * default scrolling branch, and mismatched types throw ClassCastException.
 */
package app.dispatch;

import android.util.Pair;
import android.view.View;
import android.widget.AbsListView;

import audio.AudioEvents;
import cameraimpl.ImageFrame;
import dbquery.QueryHooks;
import playback.SourceList;
import preview.PreviewController;
import source.PlaybackSource;

import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment;

public final class ViewTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ViewTask(final int kind, final Object target, final Object config) {
        this.kind = kind;
        this.target = target;
        this.arg = config;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                final ImageFrameQueue queue = (ImageFrameQueue)this.target;
                final ImageFrame.OnCloseListener listener = (ImageFrame.OnCloseListener)this.arg;
                queue.getClass();
                // The queue itself is passed as the closed frame; the getClass call makes a null
                // queue throw first.
                listener.onClosed(queue);
                return;
            }
            case 1: {
                final PreviewController.SurfaceProviderImpl provider = (PreviewController.SurfaceProviderImpl) this.target;
                final SurfaceRequest request = (SurfaceRequest) this.arg;
                // Hands the request to the surface listener of the provider's enclosing
                // controller.
                provider.this$0.surfaceListener.onSurfaceRequested(request);
                return;
            }
            case 2: {
                final androidx.constraintlayout.motion.widget.y_2 transition = (androidx.constraintlayout.motion.widget.y_2)this.target;
                final View[] array = (View[])this.arg;
                // Each key other than -1 is applied to every view: the first stores the current
                // System.nanoTime, and the second clears the tag to null.
                if (transition.p != -1) {
                    for (int length = array.length, i = 0; i < length; ++i) {
                        array[i].setTag(transition.p, (Object)System.nanoTime());
                    }
                }
                if (transition.q != -1) {
                    for (int length2 = array.length, j = 0; j < length2; ++j) {
                        array[j].setTag(transition.q, (Object)null);
                    }
                    return;
                }
                return;
            }
            case 3: {
                final SourceList.ForwardingListener listener = (SourceList.ForwardingListener)this.target;
                final Pair pair = (Pair)this.arg;
                // The pair must hold an Integer first and a PeriodId second, or the casts fail.
                listener.this$0.eventListener.onSourceEvent((Integer) pair.first, (PlaybackSource.PeriodId) pair.second);
                return;
            }
            case 4: {
                final AudioEvents.Dispatcher dispatcher = (AudioEvents.Dispatcher)this.target;
                final String name = (String)this.arg;
                dispatcher.getClass();
                // Forwards the decoder name; a null dispatcher throws at getClass before the
                // listener is read.
                dispatcher.listener.onDecoderReleased(name);
                return;
            }
            case 5: {
                QueryHooks.check(this.target);
                final String sql = (String)this.arg;
                throw null;
            }
            default: {
                final AbsListView view = (AbsListView)this.target;
                final YLProductDetailVerticalFragment fragment = (YLProductDetailVerticalFragment)this.arg;
                // Scrolls to the fragment's current position, then reloads the item data.
                view.smoothScrollToPosition(fragment.currentPosition);
                fragment.reloadItemData();
            }
        }
    }
}
