package li.yapp.sdk.features.video.presentation.view

import ni.e_2

import oi.a_2

class YoutubePlayerReadyListener(
    val activity: YoutubeVideoPlayerActivity
) : a_2() {
    override fun onReady(youTubePlayer: e_2) {
        // Playback is requested only once the player reports ready, using the activity's current
        // video id and start position.
        youTubePlayer.e(activity.videoId, activity.startSeconds)
    }
}
