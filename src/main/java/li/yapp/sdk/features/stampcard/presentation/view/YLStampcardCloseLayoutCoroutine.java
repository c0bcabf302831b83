package li.yapp.sdk.features.stampcard.presentation.view;

import basics.ResultChecks;
import basics.UnitValue;

import continuations.ResumeHandle;

import coroutines.SuspendMarker;

import functions.BinaryFunction;

import li.yapp.sdk.event.YLCloseFreeLayoutDialogEvent;

import scopes.Scope;

import suspendsupport.DebugInfo;
import suspendsupport.SuspendBlock;

/**
 * Coroutine step that runs when the free-layout dialog closes; it ends processing and may close
 * the fragment.
 */
@DebugInfo(c = "li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment$onCreate$1$1$1", f = "YLStampcardFragment.kt", l = {}, m = "invokeSuspend")
public final class YLStampcardCloseLayoutCoroutine extends SuspendBlock implements BinaryFunction {
    public final YLStampcardFragment $fragment;
    public final YLCloseFreeLayoutDialogEvent $closeEvent;

    public YLStampcardCloseLayoutCoroutine(YLStampcardFragment fragment, YLCloseFreeLayoutDialogEvent closeEvent, ResumeHandle<? super YLStampcardCloseLayoutCoroutine> continuation) {
        super(2, (ResumeHandle) continuation);
        this.$fragment = fragment;
        this.$closeEvent = closeEvent;
    }

    @Override
    public final ResumeHandle<UnitValue> create(Object obj, ResumeHandle<?> continuation) {
        return (ResumeHandle<UnitValue>) (ResumeHandle) new YLStampcardCloseLayoutCoroutine(this.$fragment, this.$closeEvent, (ResumeHandle) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance before running it, so the captured fragment and event
        // are never shared between runs.
        return ((YLStampcardCloseLayoutCoroutine) (Object) create((Scope) obj, (ResumeHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed resume result is thrown here, before any fragment state changes.
        ResultChecks.throwOnFailure(obj);
        YLStampcardFragment fragment = this.$fragment;
        // Processing is cleared whether or not the dialog was cancelled.
        fragment.isProcessing = false;
        // The fragment closes only if the close event was cancelled.
        if (this.$closeEvent.isCancelled()) {
            fragment.closeFragment();
        }
        return UnitValue.INSTANCE;
    }
}
