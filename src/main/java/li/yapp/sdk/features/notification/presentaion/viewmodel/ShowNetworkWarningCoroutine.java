/*
 * Runs as a coroutine body that tells the view model's callback to show a network warning. create
 * builds a fresh instance bound to the same view model. invoke builds one and runs invokeSuspend
 * at once with Unit. invokeSuspend rethrows any failure carried in its input before it reads the
 * callback.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel$cells$2$1", f = "YLNotificationViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowNetworkWarningCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final YLNotificationViewModel viewModel;

    public ShowNetworkWarningCoroutine(YLNotificationViewModel yLNotificationViewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = yLNotificationViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // The value argument is dropped, so only the view model and the new completion carry over
        // to the new instance.
        return new ShowNetworkWarningCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ShowNetworkWarningCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        YLNotificationViewModel.Callback it = this.viewModel.getCallback();
        // With no callback set, the body does nothing and still completes with Unit.
        if (it != null) {
            it.showNetworkWarning();
        }
        return Unit.INSTANCE;
    }
}
