/*
 * Tab screens keep their tab bar entry and link in the fragment's arguments: arguments builds
 * them, and tabbarEntry and tabbarLink read them back. showReloadDataErrorSnackbar offers a retry
 * that calls reloadData, which subclasses override. openGeneralWebFragment puts a web screen in
 * root_container and keeps the previous screen on the back stack.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.SwitchClickListener
import li.yapp.sdk.model.YLLinkItem
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.YLTabbarJSON

/**
 * A screen of a tab: it knows its tab bar entry and link, and opens further screens in the tab.
 */
open class YLBaseFragment : Fragment() {

    companion object {
        const val ARG_TABBAR_ENTRY = "tabbarEntry"
        const val ARG_TABBAR_LINK = "tabbarLink"

        /**
         * Both values go in as Serializable, matching the getSerializable reads below; entry may
         * be null.
         */
        fun arguments(entry: YLTabbarJSON.Entry?, link: YLLink): Bundle =
            bundleOf(ARG_TABBAR_ENTRY to entry, ARG_TABBAR_LINK to link)
    }

    val tabbarEntry: YLTabbarJSON.Entry?
        get() = arguments?.getSerializable(ARG_TABBAR_ENTRY) as? YLTabbarJSON.Entry

    val tabbarLink: YLLink
        get() = arguments?.getSerializable(ARG_TABBAR_LINK) as? YLLink ?: YLLink()

    /** Loads the screen's data again; a screen that loads data overrides it. */
    open fun reloadData() {
    }

    fun showReloadDataErrorSnackbar() {
        // Does nothing when the fragment has no view.
        view?.let {
            val application = requireActivity().application as BaseApplication
            // Records on the application that the reload warning is the one being shown, before
            // the snackbar appears.
            application.warningTarget = SnackbarWarningTarget.RELOAD_DATA
            // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed or its action is
            // tapped.
            Snackbar.make(it, R.string.reload_data_error, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.reload, SwitchClickListener(0, application, View.OnClickListener { reloadData() }))
                .show()
        }
    }

    fun openGeneralWebFragment(link: YLLinkItem) {
        // replace plus addToBackStack means Back brings the replaced screen back.
        parentFragmentManager.beginTransaction()
            .replace(R.id.root_container, YLRouter.createFragment(YLLink(link.href, YLRouter.TYPE_WEB), null))
            .addToBackStack(null)
            .commit()
    }
}
