package li.yapp.sdk.config

import androidx.fragment.app.Fragment
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLGeneralWebFragment
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.sdk.features.music.presentation.view.YLMusicFragment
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
        const val TYPE_MUSIC = "application/vnd.yappli.music+json"

        fun createFragment(link: YLLink, entry: YLTabbarJSON.Entry?): Fragment {
            val fragment = when (link.type) {
                TYPE_LEGAL -> YLLegalFragment()
                TYPE_MUSIC -> YLMusicFragment()
                else -> YLGeneralWebFragment()
            }
            fragment.arguments = YLBaseFragment.arguments(entry, link)
            return fragment
        }
    }
}
