/*
 * One adapter that implements six callback interfaces over a single owner object. Each method
 * casts owner to the type it needs, so the caller must build the instance with the owner that
 * matches the callback it registers it for. Nothing is stored beyond owner, except that d writes
 * the completer into the owner's CaptureState.
 */
package app.dispatch2;

import android.app.Activity;
import android.app.Application;

import bl.l_2;

import j5.n_2;
import j5.s_2;

import java.util.regex.Pattern;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;

import n1.q_2;

import u5.v_2;

import v4.i0_2;
import v4.r_2;

import y4.c0;
import y4.o_2;

public final class ForwardingListener implements v2.b_2.c_2, n1.h_2, o_2.a_2, s_2.f, u5.e_2.d_2, androidx.activity.result.b_2 {
    public final Object owner;

    public ForwardingListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public long a(long positionUs) {
        v_2 sink = (v_2) owner;
        long scaled = (positionUs * (long) sink.e) / 1000000L;
        return c0.j(scaled, 0L, sink.j - 1L);
    }

    /**
     * Activity-result callback for the point card fragment. The view model always hears that the
     * transition finished. Only on RESULT_OK is the result handed to the main activity through the
     * application, and the host activity is then closed unless it is itself the main activity.
     */
    @Override
    public void b(Object value) {
        YLPointCardFragment yLPointCardFragment = (YLPointCardFragment) this.owner;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) value;
        YLPointCardFragment.Companion companion = YLPointCardFragment.Companion;
        l_2.f(yLPointCardFragment, "this$0");
        l_2.f(result, "result");
        yLPointCardFragment.getViewModel().onTransitionFinished();
        // -1 is Activity.RESULT_OK
        if (result.d == -1) {
            Activity activity = yLPointCardFragment.getActivity();
            BaseApplication application = null;
            Application activityApplication;
            if (activity != null) {
                activityApplication = activity.getApplication();
            } else {
                activityApplication = null;
            }
            // instanceof is false for null, so a fragment with no activity, or an application of
            // another type, skips the hand-off without a null check.
            if (activityApplication instanceof BaseApplication) {
                application = (BaseApplication) activityApplication;
            }
            if (application != null) {
                application.runOnMainActivity(new zq.g_2(result));
            }
            // getActivity() is read again here, and when the host is already the main activity it
            // stays open.
            if (!(yLPointCardFragment.getActivity() instanceof YLMainActivity)) {
                Activity currentActivity = yLPointCardFragment.getActivity();
                if (currentActivity != null) {
                    currentActivity.finish();
                }
            }
        }
    }

    @Override
    public int c(Object challenge) {
        r_2 owner = (r_2) this.owner;
        n_2 candidate = (n_2) challenge;
        Pattern pattern = s_2.a_5;
        candidate.getClass();
        // The && short-circuits, so candidate.c(owner, false) runs only when candidate.b matches
        // owner.o or s_2.b(owner). Any failed test yields 0.
        return (candidate.b.equals(owner.o) || candidate.b.equals(s_2.b(owner))) && candidate.c(owner, false) ? 1 : 0;
    }

    /**
     * Keeps the completer in the owner's CaptureState.pendingCallback, where it can be completed
     * later. The returned string names the future.
     */
    @Override
    public String d(v2.b_2.a_2 completer) {
        ((CaptureState) this.owner).pendingCallback = completer;
        return "CaptureCompleteFuture";
    }

    @Override
    public double f(double time) {
        q_2 outer = (q_2) this.owner;
        l_2.f(outer, "this$0");
        return hl.g_2.u(outer.k.f(time), outer.e, outer.f);
    }

    @Override
    public void invoke(Object listener) {
        x4.b_2 cues = (x4.b_2) this.owner;
        ((i0_2.c_2) listener).onCues(cues);
    }
}
