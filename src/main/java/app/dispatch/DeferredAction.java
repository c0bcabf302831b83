/*
 * Runnable that holds a kind code and two untyped objects and casts them by kind on run, doing one
 * of five deferred actions. These are passing a surface result to a consumer, firing a capture
 * callback, finishing a scheduled job, hiding a list's upward arrow, or selecting a category. Any
 * kind other than 0 to 3 takes the default category branch, and a target or arg of the wrong type
 * throws ClassCastException.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.view.Surface;
import android.view.View;

import callbacks.ResultConsumer;
import capture.PendingCapture;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Objects;

import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment$onViewCreated$1$1;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DeferredAction(final int kind, final Object action, final Object config) {
        this.kind = kind;
        this.target = action;
        this.arg = config;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                final ResultConsumer consumer = (ResultConsumer) this.target;
                final Surface surface = (Surface) this.arg;
                // Result code 3; ScheduledTask sends the same surface with code 4.
                consumer.accept(new SurfaceResult(3, surface));
                return;
            }
            case 1: {
                final PendingCapture capture = (PendingCapture) this.target;
                final CaptureHandler.Output output = (CaptureHandler.Output) this.arg;
                final CaptureHandler.Callback callback = capture.getCaptureCallback();
                // A null callback or output throws before onCaptured runs; the output is otherwise
                // unused.
                Objects.requireNonNull(callback);
                Objects.requireNonNull(output);
                callback.onCaptured();
                return;
            }
            case 2: {
                final JobService service = (JobInfoSchedulerService) this.target;
                final JobParameters parameters = (JobParameters) this.arg;
                // Passing false tells the JobService the job does not need rescheduling.
                service.jobFinished(parameters, false);
                return;
            }
            case 3: {
                final YLEcConnectListFragment fragment = (YLEcConnectListFragment) this.target;
                final YLEcConnectListFragment$onViewCreated$1$1 listener = (YLEcConnectListFragment$onViewCreated$1$1) this.arg;
                final View upwardsArrow = fragment.getBinding().upwardsArrow;
                // 8 is View.GONE; the listener flag is cleared with it so both stay in step.
                upwardsArrow.setVisibility(8);
                listener.arrowVisible = false;
                return;
            }
            default: {
                final YLEcConnectCategoryChildViewModel model = (YLEcConnectCategoryChildViewModel) this.target;
                final QueryParamInfo.SingleSelectionParam param = (QueryParamInfo.SingleSelectionParam) this.arg;
                // Selects with true here; ScheduledTask's default branch passes false for the same
                // call.
                model.repository.selectCategory(param, true);
            }
        }
    }
}
