/*
 * Shows the served notifications as a two-line list and toggles a network warning view.
 * onViewCreated makes the fragment the view model's callback and collects the view model's cells
 * while the view is started, swapping in a new adapter on each emission. It then requests the feed
 * at the tab link's href. reloadData hides the warning before each request, and showNetworkWarning
 * shows it again.
 */
package li.yapp.sdk.features.notification.presentaion.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel

/**
 * The notification list: the served notices, and a network warning when they cannot load.
 */
@AndroidEntryPoint
class YLNotificationFragment : Hilt_YLNotificationFragment(), YLNotificationViewModel.Callback {

    private val viewModel: YLNotificationViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_notification, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the first reload so that a failing load can reach this fragment.
        viewModel.callback = this
        val list = view.findViewById<ListView>(R.id.list)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and starts again on each return; because the cells
            // flow replays the last href, each restart fetches that feed again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.cells.collect { cells ->
                    list.adapter = object : ArrayAdapter<YLNotificationViewModel.Cell>(requireContext(), android.R.layout.simple_list_item_2, android.R.id.text1, cells) {
                        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                            super.getView(position, convertView, parent).apply {
                                // ArrayAdapter fills text1 with the item's toString, so both lines
                                // are overwritten here from the cell's fields.
                                findViewById<TextView>(android.R.id.text1).text = cells[position].title
                                findViewById<TextView>(android.R.id.text2).text = cells[position].summary
                            }
                    }
                }
            }
        }
        // Before collection starts, the href waits in the view model's one-slot replay cache.
        reloadData()
    }

    override fun reloadData() {
        view?.findViewById<View>(R.id.network_warning)?.visibility = View.GONE
        viewModel.reloadData(tabbarLink.href)
    }

    override fun showNetworkWarning() {
        view?.findViewById<View>(R.id.network_warning)?.visibility = View.VISIBLE
    }
}
