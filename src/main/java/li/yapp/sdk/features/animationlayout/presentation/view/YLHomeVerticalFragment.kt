/*
 * Shows the home menu as a vertical list. It inflates fragment_home_vertical, and once the view
 * exists it hands the injected service and the layout's menu container to showMenu, which loads
 * the entries and adds one cell for each. The fragment's arguments must carry the tab bar link
 * that showMenu reads.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.model.api.YLService

/**
 * The home layout that lays the served menu entries out one under another.
 */
@AndroidEntryPoint
class YLHomeVerticalFragment : Hilt_YLHomeVerticalFragment() {

    @Inject lateinit var service: YLService

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home_vertical, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showMenu(service, view.findViewById(R.id.menu))
    }
}
