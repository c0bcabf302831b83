package li.yapp.sdk.core.presentation.view.composable

import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewErrorType
import li.yapp.sdk.databinding.ViewFragmentErrorBinding

/**
 * The error screen, in its view form (view_fragment_error): the error type's title under the
 * icon, the message, and an action button that runs [onRetry].
 */
@Composable
fun ErrorScreen(
    modifier: Modifier,
    errorType: FragmentErrorViewErrorType,
    @StringRes messageRes: Int,
    @DrawableRes iconRes: Int,
    onRetry: () -> Unit,
) {
    AndroidView(
        factory = { ViewFragmentErrorBinding.inflate(LayoutInflater.from(it)).root },
        modifier = modifier,
        update = {
            ViewFragmentErrorBinding.bind(it).run {
                title.setText(errorType.titleRes)
                // Shows the icon above the title text; zero leaves the other sides without a
                // drawable.
                title.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0)
                message.setText(messageRes)
                // Replaced on every update, so the button runs the latest onRetry.
                btnAction.setOnClickListener { onRetry() }
            }
        },
    )
}
