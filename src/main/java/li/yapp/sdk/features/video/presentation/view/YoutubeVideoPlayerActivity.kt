package li.yapp.sdk.features.video.presentation.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/** Plays a YouTube video (its id and start second from the intent) in the YouTube player. */
class YoutubeVideoPlayerActivity : ComponentActivity() {

    companion object {
        private const val EXTRA_VIDEO_ID = "videoId"
        private const val EXTRA_START_SECONDS = "startSeconds"

        /** For a YouTube link: the id from `v=` or the path (youtu.be/ID), the start from `t=` seconds. */
        fun createIntent(context: Context, url: String): Intent {
            // Example: youtu.be/abc?t=30 gives id "abc" and start 30f. A `t` such as "1m30s" is
            // not a float, so playback starts at 0.
            val uri = Uri.parse(url)
            return Intent(context, YoutubeVideoPlayerActivity::class.java)
                .putExtra(EXTRA_VIDEO_ID, uri.getQueryParameter("v") ?: uri.lastPathSegment)
                .putExtra(EXTRA_START_SECONDS, uri.getQueryParameter("t")?.toFloatOrNull() ?: 0f)
        }
    }

    /**
     * Empty when the extra is missing, as for a URL with neither `v` nor a path segment.
     */
    val videoId: String
        get() = intent.getStringExtra(EXTRA_VIDEO_ID).orEmpty()

    val startSeconds: Float
        get() = intent.getFloatExtra(EXTRA_START_SECONDS, 0f)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val playerView = YouTubePlayerView(this)
        // As a lifecycle observer, the view receives the activity's lifecycle events and follows
        // the activity.
        lifecycle.addObserver(playerView)
        playerView.addYouTubePlayerListener(YoutubePlayerReadyListener(this))
        setContentView(playerView)
    }
}
