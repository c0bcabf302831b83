/*
 * Shows a fixed 32 dp loading indicator as the body of an animated-visibility block. Nothing it
 * draws depends on the visibility scope.
 */
package li.yapp.sdk.features.video.presentation.view.composable

import al.q_2

import androidx.compose.ui.unit.dp

import bl.n_2

import e0.h_2

import li.yapp.sdk.core.presentation.view.composable.LoadingIndicator
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize

import m1.t_2

import v0.j_2

// Content of the AnimatedVisibility that shows the loading indicator
object LoadingContent : n_2(3), q_2<h_2, j_2, Int, nk.q_2> {
    /**
     * Neither the scope nor the changed flags are read; only the composer is passed on to
     * LoadingIndicator.
     */
    override fun invoke(animatedVisibilityScope: h_2, composer: j_2, changed: Int): nk.q_2 {
        LoadingIndicator(
            null,
            t_2.f,
            LoadingIndicatorSize.Custom(size = 32.dp),
            composer,
            48,
            1,
        )
        return nk.q_2.a
    }
}
