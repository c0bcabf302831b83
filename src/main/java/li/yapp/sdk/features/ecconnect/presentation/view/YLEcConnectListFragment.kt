/*
 * Shows the EC connect feed for the tab. It fetches the feed in the view's coroutine scope, fills
 * in the title, and wires two buttons that push the category picker and the description on top of
 * this screen. The picker reports a chosen category back through changeParam, which stores it and
 * shows its name. The description reports its closing through closeDescription, which clears the
 * pending flag.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectJSON
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

/**
 * The EC connect screen: loads the EC connect feed at the tab's link, shows the chosen category,
 * and opens the category picker and the description over itself.
 */
internal class YLEcConnectListFragment : YLBaseFragment(),
    YLEcConnectCategoryFragment.SearchParamChangeListener, YLEcConnectDescriptionFragment.Callback {

    /**
     * Passed to the picker each time it opens, so the picker can mark the path to this category.
     */
    private var selectCategory: QueryParamInfo.SingleSelectionParam? = null

    /** Set while the description is open, so that it opens once. */
    var isPending = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ec_connect_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    override fun reloadData() {
        // Tied to the view's lifecycle, so the load is cancelled when the view goes away. Any
        // exception while loading is logged, and a reload error snackbar is shown instead.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                show((requireActivity() as YLMainActivity).service.getEcConnect(tabbarLink.href))
            } catch (e: Exception) {
                Log.e(TAG, "[reloadData] feed not loaded", e)
                showReloadDataErrorSnackbar()
            }
        }
    }

    private fun show(feed: YLEcConnectJSON) {
        val view = requireView()
        view.findViewById<TextView>(R.id.ec_connect_title).text = feed.title
        view.findViewById<View>(R.id.ec_connect_category_button).setOnClickListener {
            // selectCategory is read when the button is clicked, so the picker gets the latest
            // choice rather than the one at load time.
            open(YLEcConnectCategoryFragment.newInstance(feed.title, selectCategory, feed.category, SearchSelectionAppearance(), this))
        }
        view.findViewById<View>(R.id.ec_connect_description_button).setOnClickListener {
            if (!isPending) {
                isPending = true
                open(YLEcConnectDescriptionFragment.newInstance(feed.description.title, feed.description.body, this))
            }
        }
    }

    /**
     * add keeps this screen under the new one, and the back stack entry lets the back key remove
     * it again.
     */
    private fun open(fragment: Fragment) {
        parentFragmentManager.beginTransaction()
            .add(R.id.root_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun changeParam(item: QueryParamInfo.BaseParam) {
        // Only a single-selection category is expected here, and any other parameter type fails
        // this cast. The choice is kept even when the view is gone and the label cannot be
        // updated.
        selectCategory = item as QueryParamInfo.SingleSelectionParam
        view?.findViewById<TextView>(R.id.ec_connect_category)?.text = item.name
    }

    override fun closeDescription() {
        isPending = false
    }

    companion object {
        private const val TAG = "YLEcConnectListFragment"
    }
}
