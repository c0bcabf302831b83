/*
 * Draws a circular progress indicator in a colour the caller picks, with its diameter taken from a
 * LoadingIndicatorSize.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The diameter of a [LoadingIndicator]. */
sealed class LoadingIndicatorSize(val size: Dp) {
    /**
     * Carries any Dp it is given; Custom(24.dp) draws a 24 dp indicator.
     */
    class Custom(size: Dp) : LoadingIndicatorSize(size)
}

/** The app's spinning loading indicator. */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color,
    size: LoadingIndicatorSize,
) {
    // size sets width and height to the same value, which keeps the indicator round.
    CircularProgressIndicator(modifier = modifier.size(size.size), color = color)
}
