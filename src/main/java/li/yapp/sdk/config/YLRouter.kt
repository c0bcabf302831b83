/*
 * Maps a link's type string to the fragment that shows it and attaches the tab entry and link as
 * that fragment's arguments. Most types get a new screen fragment of their own. Video and YouTube
 * links get a bare fragment that starts a player activity when it is created. The form type also
 * gets the serialized link, and every other type falls through to the general web fragment.
 */
package li.yapp.sdk.config

import androidx.fragment.app.Fragment
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLGeneralWebFragment
import li.yapp.sdk.features.atom.presentation.view.YLAtomFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderTabFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment
import li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment
import li.yapp.sdk.features.music.presentation.view.YLMusicFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.video.presentation.view.VideoPlayerActivity
import li.yapp.sdk.features.video.presentation.view.YoutubeVideoPlayerActivity
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.YLTabbarJSON

/**
 * Picks the screen for a link from its type; a web link, or a type without a screen of its own,
 * gets the general web screen.
 */
class YLRouter {
    /**
     * Types are matched by exact string equality, so a different case or an added parameter such
     * as a charset makes a type unknown and sends it to the web screen.
     */
    companion object {
        /**
         * Has no branch of its own: text/html links reach the web screen through else, and
         * ExitNavigation builds its links with this type.
         */
        const val TYPE_WEB = "text/html"
        const val TYPE_LEGAL = "application/vnd.yappli.legal+json"
        const val TYPE_ATOM = "application/vnd.yappli.atom+json"
        const val TYPE_COUPON = "application/vnd.yappli.coupon+json"
        const val TYPE_STAMPCARD = "application/vnd.yappli.stampcard+json"
        const val TYPE_SCROLL_STAMPCARD = "application/vnd.yappli.stampcard.scroll+json"
        const val TYPE_GPS_CHECKIN = "application/vnd.yappli.gpscheckin+json"
        const val TYPE_EC_CONNECT = "application/vnd.yappli.ecconnect+json"
        const val TYPE_NOTIFICATION = "application/vnd.yappli.notification+json"
        const val TYPE_HOME_HORIZONTAL = "application/vnd.yappli.home.horizontal+json"
        const val TYPE_HOME_VERTICAL = "application/vnd.yappli.home.vertical+json"
        const val TYPE_MUSIC = "application/vnd.yappli.music+json"
        const val TYPE_PHOTO = "application/vnd.yappli.photo+json"
        const val TYPE_SHOP = "application/vnd.yappli.shop+json"
        const val TYPE_PHOTOFRAME = "application/vnd.yappli.photoframe+json"
        const val TYPE_VIDEO = "video/mp4"
        /**
         * Unlike most types above, these two carry no +json suffix, so a link that sends one
         * reaches the web screen.
         */
        const val TYPE_YOUTUBE = "application/vnd.yappli.youtube"
        const val TYPE_BARCODE = "application/vnd.yappli.barcode"
        const val TYPE_FORM2 = "application/vnd.yappli.form2+json"

        /**
         * entry may be null, as ExitNavigation passes. For example, a link typed TYPE_COUPON
         * yields a new YLCouponFragment whose arguments come from the entry and the link.
         */
        fun createFragment(link: YLLink, entry: YLTabbarJSON.Entry?): Fragment {
            // A type that matches no constant, null included, reaches else.
            val fragment = when (link.type) {
                TYPE_LEGAL -> YLLegalFragment()
                TYPE_ATOM -> YLAtomFragment()
                TYPE_COUPON -> YLCouponFragment()
                TYPE_STAMPCARD -> YLStampcardFragment()
                TYPE_SCROLL_STAMPCARD -> YLScrollStampcardFragment()
                TYPE_GPS_CHECKIN -> GPSCheckinFragment()
                TYPE_EC_CONNECT -> YLEcConnectListFragment()
                TYPE_NOTIFICATION -> YLNotificationFragment()
                TYPE_HOME_HORIZONTAL -> YLHomeHorizontalFragment()
                TYPE_HOME_VERTICAL -> YLHomeVerticalFragment()
                TYPE_MUSIC -> YLMusicFragment()
                TYPE_PHOTO -> YLPhotoFragment()
                TYPE_SHOP -> YLShopFragment()
                TYPE_PHOTOFRAME -> YLPhotoFrameActivity.Launcher()
                // link.href is captured now, but the intent is built only at ON_CREATE, once the
                // fragment has a context.
                TYPE_VIDEO -> startingActivity { VideoPlayerActivity.createIntent(it, link.href) }
                TYPE_YOUTUBE -> startingActivity { YoutubeVideoPlayerActivity.createIntent(it, link.href) }
                TYPE_BARCODE -> YLBarcodeReaderTabFragment()
                TYPE_FORM2 -> return Form2Fragment().apply {
                    arguments = YLBaseFragment.arguments(entry, link).apply { putString("link", YLGsonUtil.gson().toJson(link)) }
                }
                else -> YLGeneralWebFragment()
            }
            // Every branch except the form's gets its arguments here, the else branch included.
            fragment.arguments = YLBaseFragment.arguments(entry, link)
            return fragment
        }

        /** For a link whose screen is an activity of its own: a screen that starts it over the tab once. */
        private fun startingActivity(intent: (Context) -> Intent) = YLBaseFragment().apply {
            // requireContext works because a fragment is attached before ON_CREATE. The observer
            // exists only on this instance, so a fragment that the FragmentManager recreates from
            // saved state is built by its class's constructor and does not start the activity
            // again.
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_CREATE) startActivity(intent(requireContext()))
            })
        }
    }
}
