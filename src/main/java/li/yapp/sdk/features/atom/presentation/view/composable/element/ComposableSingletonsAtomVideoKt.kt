/*
 * Keeps composable lambdas as values of one object, so each is created once and the same instance
 * goes to every caller. They cover a white 36 dp loading indicator, a white 32 dp reload icon, and
 * six box-scoped lambdas that each only render VideoContentForPreview.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicator
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize

object ComposableSingletonsAtomVideoKt {
    /**
     * The AnimatedVisibilityScope receiver lets this be passed directly as content of an animated
     * visibility block.
     */
    internal val loadingIndicator: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingIndicator(
            color = Color.White,
            size = LoadingIndicatorSize.Custom(36.dp),
        )
    }

    /**
     * The content description reuses the video loading error message, so screen readers read that
     * error text for this icon.
     */
    internal val reloadIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_reload),
            contentDescription = stringResource(R.string.atom_message_video_loading_error),
            modifier = Modifier.size(32.dp),
            tint = Color.White,
        )
    }

    /**
     * lambda3 through lambda8 have identical bodies; each is still a separate instance.
     */
    internal val lambda3: @Composable BoxScope.() -> Unit = {
        VideoContentForPreview()
    }

    internal val lambda4: @Composable BoxScope.() -> Unit = {
        VideoContentForPreview()
    }

    internal val lambda5: @Composable BoxScope.() -> Unit = {
        VideoContentForPreview()
    }

    internal val lambda6: @Composable BoxScope.() -> Unit = {
        VideoContentForPreview()
    }

    internal val lambda7: @Composable BoxScope.() -> Unit = {
        VideoContentForPreview()
    }

    internal val lambda8: @Composable BoxScope.() -> Unit = {
        VideoContentForPreview()
    }
}
