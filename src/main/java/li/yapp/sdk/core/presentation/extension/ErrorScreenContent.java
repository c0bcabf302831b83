/*
 * Draws the error screen with the stored error type, message resource, icon resource and retry
 * callback whenever Compose invokes this lambda with a Composer and a flags number.
 * ThemedErrorScreen creates it and wraps it in the app theme.
 */
package li.yapp.sdk.core.presentation.extension;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;

import androidx.compose.runtime.Composer;

public final class ErrorScreenContent extends Lambda implements Function2 {
    public final FragmentErrorViewErrorType errorType;
    public final int iconRes;
    public final int messageRes;
    public final Function0<Unit> onRetry;

    /**
     * The parameter order is messageRes then iconRes, and ErrorScreen receives them in that same
     * order. super(2) declares a two-argument lambda, which matches invoke.
     */
    public ErrorScreenContent(FragmentErrorViewErrorType errorType, int messageRes, int iconRes, Function0<Unit> onRetry) {
        super(2);
        this.errorType = errorType;
        this.messageRes = messageRes;
        this.iconRes = iconRes;
        this.onRetry = onRetry;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // With flags & 11 == 2 and composer.getSkipping() true, the call is skipped via skipToGroupEnd(); for
        // example, flags 2 skips, flags 3 draws.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The modifier fills all available width and height (fraction 1f). Both branches
            // return Unit.INSTANCE, because Compose expects that value from a lambda like this
            // one.
            ErrorScreenKt.ErrorScreen(SizeKt.fillMaxSize(Modifier.Companion, 1f), this.errorType, this.messageRes, this.iconRes, this.onRetry, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
