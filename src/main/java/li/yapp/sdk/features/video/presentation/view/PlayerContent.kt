/*
 * Renders a full-screen video player on a black background when invoked inside a composition. It
 * parses the stored URL into a Uri and passes it to VideoPlayerScreen, together with the autoplay
 * flag and a playing-state callback built around the activity.
 */
package li.yapp.sdk.features.video.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import android.net.Uri

import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreen

class PlayerContent(
    val videoUrl: String,
    val autoPlay: Boolean,
    val activity: VideoPlayerActivity,
) {
    @Composable
    operator fun invoke() {
            val modifier = Modifier.fillMaxSize().background(Color.Black)
            // This is parsed again on every recomposition. Uri.parse does not validate, so a
            // malformed string still yields a Uri.
            val videoUri = Uri.parse(videoUrl)
            // Callback is remembered and only recreated when the activity changes
            val onIsPlayingChanged = remember(activity) { VideoPlayerActivityCallback(activity) }
            VideoPlayerScreen(
                modifier,
                videoUri,
                autoPlay,
                onIsPlayingChanged,
            )
    }
}
