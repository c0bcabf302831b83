package li.yapp.sdk.config

import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLGeneralWebFragment
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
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
        const val TYPE_PHOTO = "application/vnd.yappli.photo+json"
        const val TYPE_SHOP = "application/vnd.yappli.shop+json"
        const val TYPE_PHOTOFRAME = "application/vnd.yappli.photoframe+json"

        fun createFragment(link: YLLink, entry: YLTabbarJSON.Entry?): YLBaseFragment {
            val fragment = when (link.type) {
                TYPE_LEGAL -> YLLegalFragment()
                TYPE_PHOTO -> YLPhotoFragment()
                TYPE_SHOP -> YLShopFragment()
                TYPE_PHOTOFRAME -> YLPhotoFrameActivity.Launcher()
                else -> YLGeneralWebFragment()
            }
            fragment.arguments = YLBaseFragment.arguments(entry, link)
            return fragment
        }
    }
}
