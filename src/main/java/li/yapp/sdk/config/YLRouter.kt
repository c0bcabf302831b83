package li.yapp.sdk.config

import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLGeneralWebFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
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
        const val TYPE_FORM2 = "application/vnd.yappli.form2+json"

        fun createFragment(link: YLLink, entry: YLTabbarJSON.Entry?): YLBaseFragment {
            val fragment = when (link.type) {
                TYPE_LEGAL -> YLLegalFragment()
                TYPE_FORM2 -> return Form2Fragment().apply {
                    arguments = YLBaseFragment.arguments(entry, link).apply { putString("link", YLGsonUtil.gson().toJson(link)) }
                }
                else -> YLGeneralWebFragment()
            }
            fragment.arguments = YLBaseFragment.arguments(entry, link)
            return fragment
        }
    }
}
