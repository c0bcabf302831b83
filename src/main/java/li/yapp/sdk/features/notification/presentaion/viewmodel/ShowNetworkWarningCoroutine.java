package li.yapp.sdk.features.notification.presentaion.viewmodel;

import al.p_2;

import nk.l_2;
import nk.q_2;

import rk.d_2;

import tk.e_2;
import tk.i_2;

/**
 * The coroutine body that notifies the view model's callback of a network warning. The annotation
 * ties it to the Kotlin source for stack traces and debug metadata.
 */
@e_2(c = "li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel$cells$2$1", f = "YLNotificationViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowNetworkWarningCoroutine extends i_2 implements p_2 {
    public final YLNotificationViewModel viewModel;

    // The arity is 2 because invoke takes a receiver and a continuation.
    public ShowNetworkWarningCoroutine(YLNotificationViewModel yLNotificationViewModel, d_2 $completion) {
        super(2, $completion);
        this.viewModel = yLNotificationViewModel;
    }

    @Override
    public final d_2<q_2> create(Object value, d_2<?> completion) {
        // Each run gets a fresh instance bound to the same view model and the new completion.
        return (d_2) new li.yapp.sdk.features.notification.presentaion.viewmodel.ShowNetworkWarningCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((li.yapp.sdk.features.notification.presentaion.viewmodel.ShowNetworkWarningCoroutine) create(value, (d_2) completion)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        sk.a_2 coroutineSuspended = sk.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the previous result was a failure before any work is done.
        l_2.b($result);
        YLNotificationViewModel.Callback it = this.viewModel.getCallback();
        // The callback may be unset, for example when no view is attached, and then the warning is
        // silently dropped.
        if (it != null) {
            it.showNetworkWarning();
        }
        return q_2.a;
    }
}
