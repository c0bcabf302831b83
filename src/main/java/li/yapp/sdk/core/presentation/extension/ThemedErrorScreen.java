/*
 * Wraps the error screen content in the app theme, so the same error type, message, icon and retry
 * callback are drawn with themed styling. It is itself a two-argument Compose lambda taking a
 * Composer and a flags number.
 */
package li.yapp.sdk.core.presentation.extension;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;

import androidx.compose.runtime.Composer;

public final class ThemedErrorScreen extends Lambda implements Function2 {
    public final FragmentErrorViewErrorType errorType;
    public final int iconRes;
    public final int messageRes;
    public final Function0<Unit> onRetry;

    /**
     * Arguments are stored here and passed unchanged to a new ErrorScreenContent on each drawing
     * call.
     */
    public ThemedErrorScreen(FragmentErrorViewErrorType errorType, int messageRes, int iconRes, Function0<Unit> onRetry) {
        super(2);
        this.errorType = errorType;
        this.messageRes = messageRes;
        this.iconRes = iconRes;
        this.onRetry = onRetry;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same skip rule as the inner content: flags & 11 == 2 plus composer.getSkipping() skips drawing.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new ErrorScreenContent is built on each non-skipped call and registered through
            // composableLambda with a fixed key and tracking enabled. It is then given to
            // YappliTheme as its content, with null as the theme's first argument.
            YappliThemeKt.YappliTheme(null, (Function2) ComposableLambdaKt.composableLambda(composer, -1494203987, true, new ErrorScreenContent(this.errorType, this.messageRes, this.iconRes, this.onRetry)), composer, 48, 1);
        }
        return Unit.INSTANCE;
    }
}
