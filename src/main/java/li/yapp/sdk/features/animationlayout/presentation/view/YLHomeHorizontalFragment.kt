package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.YLLink

/**
 * The home layout that lays the served menu entries out side by side.
 */
@AndroidEntryPoint
class YLHomeHorizontalFragment : Hilt_YLHomeHorizontalFragment() {

    @Inject lateinit var service: YLService

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home_horizontal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showMenu(service, view.findViewById(R.id.menu))
    }
}

/**
 * Loads the home's menu feed from its link and adds a cell an entry to [menu]; a tap opens the
 * entry's link in the tab through the router.
 */
internal fun Fragment.showMenu(service: YLService, menu: LinearLayout) {
    // The tab's link is required: no arguments, or nothing under ARG_TABBAR_LINK, throws here.
    val link = requireArguments().getSerializable(YLBaseFragment.ARG_TABBAR_LINK) as YLLink
    // Tied to the view's lifecycle, so the load is cancelled when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
        // Any failure of the load leaves the menu empty instead of crashing.
        val entries = runCatching { service.getMenu(link.href).entry }.getOrDefault(emptyList())
        entries.forEach { entry ->
            val cell = layoutInflater.inflate(R.layout.cell_home_menu, menu, false) as TextView
            cell.text = entry.title
            cell.setOnClickListener {
                // On the back stack, so Back returns to this home.
                parentFragmentManager.beginTransaction()
                    .replace(R.id.root_container, YLRouter.createFragment(entry.link, null))
                    .addToBackStack(null)
                    .commit()
            }
            menu.addView(cell)
        }
    }
}
