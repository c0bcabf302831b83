package li.yapp.sdk.core.presentation.extension

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView

/**
 * Shows the error screen of [errorType] in the app's theme on this view; its action button runs
 * [onRetry].
 */
fun ComposeView.setErrorScreen(
    errorType: FragmentErrorViewErrorType,
    @StringRes messageRes: Int,
    @DrawableRes iconRes: Int,
    onRetry: () -> Unit,
) {
    // The screen is built once per call. A later call replaces the view's whole content rather
    // than adding to it.
    val content = ThemedErrorScreen(errorType, messageRes, iconRes, onRetry)
    setContent { content(currentComposer, 0) }
}
