package li.yapp.sdk.features.shop.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import com.google.android.gms.location.FusedLocationProviderClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel

/**
 * The shop screen: the served shops listed by distance from the device's last location, above
 * their map.
 */
@AndroidEntryPoint
class YLShopFragment : Hilt_YLShopFragment() {

    companion object {
        private const val MAP_TAG = "shopMap"
    }

    /** What a tap on a map pin does: on the map, it moves the shop pager to the pin's shop. */
    enum class MapTransitionType { Map, List }

    @Inject
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    val viewModel: YLShopViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_shop, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ArrayAdapter<String>(view.context, R.layout.cell_shop)
        view.findViewById<ListView>(R.id.shop_list_view).adapter = adapter
        viewModel.cells.observe(viewLifecycleOwner) { cells ->
            adapter.clear()
            adapter.addAll(cells.map { cell -> cell.distance?.let { getString(R.string.shop_distance, cell.title, it / 1000) } ?: cell.title })
        }
        viewModel.error.observe(viewLifecycleOwner) { if (it != null) showReloadDataErrorSnackbar() }
        if (childFragmentManager.findFragmentByTag(MAP_TAG) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.shop_map_container, YLShopMapFragment.newInstance(MapTransitionType.Map), MAP_TAG)
                .commit()
        }
        if (viewModel.cells.value == null) {
            reloadData()
            val handler = YLShopLocationHandler(this)
            if (PermissionManager(requireActivity()).checkPermissionStates(PermissionManager.minimumLocationPermissions).allGranted) {
                fusedLocationProviderClient.lastLocation.addOnSuccessListener(FunctionConsumerAdapter(handler))
            } else {
                handler.invoke(null)
            }
        }
    }

    override fun reloadData() {
        viewModel.reloadData(tabbarLink.href)
    }

    fun showMessage(@StringRes message: Int) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    fun sendEventForShopMapPin(category: String?, label: String?) {
        activity?.let { AnalyticsManager.sendEvent(it, category, label) }
    }
}
