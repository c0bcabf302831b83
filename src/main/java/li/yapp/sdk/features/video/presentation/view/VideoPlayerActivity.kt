/*
 * Reads the video URL and auto-play flag from the intent and shows a PlayerContent built once in
 * onCreate.
 */
package li.yapp.sdk.features.video.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

/** Plays the video at its intent's URL full screen, starting at once when the intent asks to. */
class VideoPlayerActivity : ComponentActivity() {

    companion object {
        private const val EXTRA_VIDEO_URL = "videoUrl"
        private const val EXTRA_AUTO_PLAY = "autoPlay"

        /**
         * autoPlay defaults to true, the same default onCreate uses when the extra is missing.
         */
        fun createIntent(context: Context, videoUrl: String, autoPlay: Boolean = true): Intent =
            Intent(context, VideoPlayerActivity::class.java)
                .putExtra(EXTRA_VIDEO_URL, videoUrl)
                .putExtra(EXTRA_AUTO_PLAY, autoPlay)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing URL becomes an empty string and a missing flag becomes true.
        val content = PlayerContent(
            videoUrl = intent.getStringExtra(EXTRA_VIDEO_URL).orEmpty(),
            autoPlay = intent.getBooleanExtra(EXTRA_AUTO_PLAY, true),
            activity = this,
        )
        // The content is built outside setContent, so recomposition keeps using the same instance.
        setContent { content() }
    }
}
