package li.yapp.sdk.config

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLGeneralWebFragment
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.sdk.features.video.presentation.view.VideoPlayerActivity
import li.yapp.sdk.features.video.presentation.view.YoutubeVideoPlayerActivity
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.YLTabbarJSON

/**
 * Picks the screen for a link from its type; a web link, or a type without a screen of its own,
 * gets the general web screen.
 */
class YLRouter {
    companion object {
        const val TYPE_WEB = "text/html"
        const val TYPE_LEGAL = "application/vnd.yappli.legal+json"
        const val TYPE_VIDEO = "video/mp4"
        const val TYPE_YOUTUBE = "application/vnd.yappli.youtube"

        fun createFragment(link: YLLink, entry: YLTabbarJSON.Entry?): YLBaseFragment {
            val fragment = when (link.type) {
                TYPE_LEGAL -> YLLegalFragment()
                TYPE_VIDEO -> startingActivity { VideoPlayerActivity.createIntent(it, link.href) }
                TYPE_YOUTUBE -> startingActivity { YoutubeVideoPlayerActivity.createIntent(it, link.href) }
                else -> YLGeneralWebFragment()
            }
            fragment.arguments = YLBaseFragment.arguments(entry, link)
            return fragment
        }

        /** For a link whose screen is an activity of its own: a screen that starts it over the tab once. */
        private fun startingActivity(intent: (Context) -> Intent) = YLBaseFragment().apply {
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_CREATE) startActivity(intent(requireContext()))
            })
        }
    }
}
