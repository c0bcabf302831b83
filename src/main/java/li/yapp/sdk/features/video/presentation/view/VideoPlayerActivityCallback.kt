package li.yapp.sdk.features.video.presentation.view

import li.yapp.sdk.core.presentation.extension.hideStatusBar
import li.yapp.sdk.core.presentation.extension.showStatusBar

/** Follows the player: the status bar is hidden while the video plays and shown again when it stops. */
class VideoPlayerActivityCallback(
    val activity: VideoPlayerActivity,
) : (Boolean) -> Unit {
    /**
     * No state is kept, so each call decides from its flag alone.
     */
    override fun invoke(isPlaying: Boolean) {
        if (isPlaying) activity.window.hideStatusBar() else activity.window.showStatusBar()
    }
}
