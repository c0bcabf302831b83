package li.yapp.sdk.config

import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLGeneralWebFragment
import li.yapp.sdk.features.atom.presentation.view.YLAtomFragment
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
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
        const val TYPE_ATOM = "application/vnd.yappli.atom+json"

        fun createFragment(link: YLLink, entry: YLTabbarJSON.Entry?): YLBaseFragment {
            val fragment = when (link.type) {
                TYPE_LEGAL -> YLLegalFragment()
                TYPE_ATOM -> YLAtomFragment()
                else -> YLGeneralWebFragment()
            }
            fragment.arguments = YLBaseFragment.arguments(entry, link)
            return fragment
        }
    }
}
