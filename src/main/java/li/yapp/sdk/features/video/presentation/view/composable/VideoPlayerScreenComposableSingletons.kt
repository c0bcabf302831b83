/*
 * Holds one shared lambda built from LoadingContent, created once when the object is first used.
 */
package li.yapp.sdk.features.video.presentation.view.composable

import al.q_2

import c1.b_2

import e0.h_2

import v0.j_2

object ComposableSingletons {
    internal val `lambda-1`: q_2<h_2, j_2, Int, nk.q_2> =
        b_2.c(
            -1377181157,
            LoadingContent,
            false,
        )
}
