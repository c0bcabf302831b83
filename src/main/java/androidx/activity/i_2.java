/*
 * Runs one of several one-shot actions on a stored target, selected by an integer code. There is
 * no case 0, so code 0 and any code outside 1 to 7 reach the default branch, which treats the
 * target as a video format. Most cases are a single call or a short ordered pair of calls. The
 * flip-animation case builds a synthetic touch gesture: it computes a drag distance from the
 * pager's content width, dispatches a down event at the current uptime, and hands the rest of the
 * gesture to a runnable posted on the main looper. The stored fields are final, and run changes
 * state only on the targets.
 */
package androidx.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import bridge.PlayerBridge;

import formats.VideoFormat;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment$onResume$1$updateThread$1;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;

import listeners.PlayerListener;

import media.Period;
import media.ProgressivePeriod;

import render.FrameProcessor;

import scheduling.Ticker;

import session.WorkSession;

import tasks.TaskDefaults;

public final class i_2 implements Runnable {
    public final int d;
    public final Object e;

    public i_2(int action, Object target) {
        this.d = action;
        this.e = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.d;
        Object target = this.e;
        switch (action) {
            case 1:
                ((ExecutorService) target).shutdown();
                return;
            case 2:
                WorkSession session = (WorkSession) target;
                int defaultValue = TaskDefaults.DEFAULT_VALUE;
                // The session is finished before it is closed, so the finish step still has an
                // open session.
                session.finish();
                session.close();
                return;
            case 3:
                FrameProcessor processor = (FrameProcessor) target;
                int defaultMode = FrameProcessor.Config.DEFAULT;
                processor.process();
                return;
            case 4:
                ProgressivePeriod period = (ProgressivePeriod) target;
                // A released period is skipped, so the callback never hears a continue-loading
                // request for a period that is no longer in use.
                if (!period.released) {
                    Period.Callback callback = period.callback;
                    callback.onContinueLoadingRequested(period);
                    return;
                }
                return;
            case 5:
                Ticker ticker = ((Ticker.TickTask) target).this$0;
                // The scheduled flag is cleared before tick runs, so anything read during the tick
                // already shows that no tick is pending.
                ticker.scheduled = false;
                ticker.tick();
                return;
            case 6:
                PlayerBridge bridge = (PlayerBridge) target;
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                PlayerBridge.Callbacks callbacks = bridge.callbacks;
                for (PlayerListener listener : callbacks.getListeners()) {
                    // Each listener is told of the API change with the same shared player
                    // instance.
                    listener.onApiChange(callbacks.getInstance());
                }
                return;
            case 7:
                YLHomeFlipAnimationFragment fragment = (YLHomeFlipAnimationFragment) target;
                int stable = YLHomeFlipAnimationFragment.$stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                long uptimeMillis = SystemClock.uptimeMillis();
                // The field is read and null-checked again before each use, and each check throws
                // if the view pager was never set.
                View viewPager = fragment.viewPager;
                if (viewPager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                int measuredWidth = viewPager.getMeasuredWidth();
                View viewPagerLeft = fragment.viewPager;
                if (viewPagerLeft == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                int innerWidth = measuredWidth - viewPagerLeft.getPaddingLeft();
                View viewPagerRight = fragment.viewPager;
                if (viewPagerRight == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                // The drag distance is three times the content width. For example, a measured
                // width of 1080 with 40 px padding on each side gives 1000, so the distance is
                // 3000.
                int distance = (innerWidth - viewPagerRight.getPaddingRight()) * 3;
                // Action 0 is MotionEvent.ACTION_DOWN, at point (10, 10). The down time and event
                // time are both now, and that time is passed on as the gesture's start.
                MotionEvent downEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 0, 10.0f, 10.0f, 0);
                try {
                    YLHomeFlipAnimationFragment.TouchEventChanger touchEventChanger = fragment.touchEventChanger;
                    if (touchEventChanger == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("touchEventChanger");
                        throw null;
                    }
                    Intrinsics.checkNotNull(downEvent);
                    touchEventChanger.dispatchTouchEvent(downEvent);
                } catch (IllegalArgumentException ignored) {
                }
                Handler handler = new Handler(Looper.getMainLooper());
                // The next gesture step runs on the main thread 10 ms later. It gets the distance,
                // start time, fragment and handler, so it can post further steps itself.
                handler.postDelayed(new YLHomeFlipAnimationFragment$onResume$1$updateThread$1(distance, uptimeMillis, fragment, handler), 10L);
                return;
            default:
                VideoFormat videoFormat = (VideoFormat) target;
                Intrinsics.checkNotNullParameter(videoFormat, "$videoFormat");
                YLAuthActivity.GLSupport glSupport = YLAuthActivity.GLSupport.INSTANCE;
                // Sets the video size on the process-wide GL singleton from the format's width and
                // height.
                glSupport.setVideoSize(videoFormat.width, videoFormat.height);
                return;
        }
    }
}
