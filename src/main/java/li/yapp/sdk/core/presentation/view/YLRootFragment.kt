/*
 * Hosts one tab. newInstance stores the tab entry and its link as arguments, and onViewCreated
 * fills the layout's root_container with the first screen YLRouter makes for that link.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.model.gson.YLTabbarJSON

/**
 * One tab's stack of screens: its first screen is the one YLRouter picks for the tab's link.
 */
class YLRootFragment : Fragment(R.layout.fragment_root) {

    companion object {
        fun newInstance(entry: YLTabbarJSON.Entry) = YLRootFragment().apply {
            arguments = YLBaseFragment.arguments(entry, entry.link)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first screen is added only when the container is empty, so a view recreated after a
        // restore keeps the child fragments the manager brought back and doesn't stack a second
        // first screen.
        if (childFragmentManager.findFragmentById(R.id.root_container) == null) {
            // The cast has no null fallback, so a fragment made without newInstance throws here.
            val entry = requireArguments().getSerializable(YLBaseFragment.ARG_TABBAR_ENTRY) as YLTabbarJSON.Entry
            childFragmentManager.beginTransaction()
                .add(R.id.root_container, YLRouter.createFragment(entry.link, entry))
                .commit()
        }
    }
}
