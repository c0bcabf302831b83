/*
 * Once the YouTube player reports it is ready, this loads the activity's video from the activity's
 * start offset in seconds.
 */
package li.yapp.sdk.features.video.presentation.view

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class YoutubePlayerReadyListener(
    val activity: YoutubeVideoPlayerActivity
) : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        // Both values are read from the activity at ready time, not when the listener is built.
        youTubePlayer.loadVideo(activity.videoId, activity.startSeconds)
    }
}
