package li.yapp.sdk.config

import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLGeneralWebFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment
import li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment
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
        const val TYPE_COUPON = "application/vnd.yappli.coupon+json"
        const val TYPE_STAMPCARD = "application/vnd.yappli.stampcard+json"
        const val TYPE_SCROLL_STAMPCARD = "application/vnd.yappli.stampcard.scroll+json"
        const val TYPE_GPS_CHECKIN = "application/vnd.yappli.gpscheckin+json"
        const val TYPE_EC_CONNECT = "application/vnd.yappli.ecconnect+json"

        fun createFragment(link: YLLink, entry: YLTabbarJSON.Entry?): YLBaseFragment {
            val fragment = when (link.type) {
                TYPE_LEGAL -> YLLegalFragment()
                TYPE_COUPON -> YLCouponFragment()
                TYPE_STAMPCARD -> YLStampcardFragment()
                TYPE_SCROLL_STAMPCARD -> YLScrollStampcardFragment()
                TYPE_GPS_CHECKIN -> GPSCheckinFragment()
                TYPE_EC_CONNECT -> YLEcConnectListFragment()
                else -> YLGeneralWebFragment()
            }
            fragment.arguments = YLBaseFragment.arguments(entry, link)
            return fragment
        }
    }
}
