/*
 * Coroutine body that handles a free-layout dialog close event for the stampcard fragment. It
 * clears the fragment's isProcessing flag and closes the fragment only when the event reports it
 * was cancelled. It never suspends. create copies the captured fragment and event into a fresh
 * instance, and invoke runs that instance at once with Unit.
 */
package li.yapp.sdk.features.stampcard.presentation.view;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import li.yapp.sdk.event.YLCloseFreeLayoutDialogEvent;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment$onCreate$1$1$1", f = "YLStampcardFragment.kt", l = {}, m = "invokeSuspend")
public final class YLStampcardCloseLayoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final YLStampcardFragment $fragment;
    public final YLCloseFreeLayoutDialogEvent $closeEvent;

    public YLStampcardCloseLayoutCoroutine(YLStampcardFragment fragment, YLCloseFreeLayoutDialogEvent closeEvent, Continuation<? super YLStampcardCloseLayoutCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$fragment = fragment;
        this.$closeEvent = closeEvent;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new YLStampcardCloseLayoutCoroutine(this.$fragment, this.$closeEvent, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the first argument, and the second must be the Continuation that receives
        // the result.
        return ((YLStampcardCloseLayoutCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any fragment state changes.
        ResultKt.throwOnFailure(obj);
        YLStampcardFragment fragment = this.$fragment;
        // Cleared on every close event, whether cancelled or not, before the cancellation check.
        fragment.isProcessing = false;
        if (this.$closeEvent.isCancelled()) {
            fragment.closeFragment();
        }
        return Unit.INSTANCE;
    }
}
