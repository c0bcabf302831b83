package li.yapp.sdk.features.video.presentation.view

import al.l_2
import al.p_2

import android.net.Uri

import androidx.compose.foundation.c_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.ui.e_2

import bl.n_2

import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreen

import m1.t_2

import v0.j_2

class PlayerContent(
    val videoUrl: String,
    val autoPlay: Boolean,
    val activity: VideoPlayerActivity,
) : n_2(2), p_2<j_2, Int, nk.q_2> {
    override fun invoke(p1: j_2, p2: Int): nk.q_2 {
        // Nothing changed since the last composition: skip this group
        if ((p2 and 0xb) == 2 && p1.t()) {
            p1.v()
        } else {
            val modifier = c_2.c(g_2.c(e_2.a_2.c), t_2.b)
            // The URI is parsed again on every composition that is not skipped, so a changed
            // videoUrl reaches the player screen directly.
            val videoUri = Uri.parse(videoUrl)
            // Callback is remembered and only recreated when the activity changes
            p1.e(469289750)
            val activityChanged = p1.H(activity)
            var callback = p1.f()
            // A fresh callback is stored when the activity differs from the remembered one or when
            // the slot is still empty.
            if (activityChanged || callback == j_2.a_2.a) {
                callback = VideoPlayerActivityCallback(activity)
                p1.B(callback)
            }
            @Suppress("UNCHECKED_CAST")
            val onEvent = callback as l_2<Any?, nk.q_2>
            // Closes the group opened above, so every open has exactly one matching close on both
            // branches.
            p1.F()
            VideoPlayerScreen(
                modifier,
                videoUri,
                autoPlay,
                onEvent,
                p1,
                64
            )
        }
        return nk.q_2.a
    }
}
