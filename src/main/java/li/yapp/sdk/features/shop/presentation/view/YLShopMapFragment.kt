package li.yapp.sdk.features.shop.presentation.view

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.photoframe.listeners.FragmentKeyListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.databinding.FragmentShopMapBinding
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel
import li.yapp.sdk.stubs.maps.StandInMapFragment

/**
 * The shop map: a marker per shop, a pager of the shops along the bottom that follows the
 * selected pin, and a bottom sheet with the shop's details that a tap on the pager opens.
 */
class YLShopMapFragment : Fragment() {

    companion object {
        private const val ARG_MAP_TRANSITION_TYPE = "mapTransitionType"

        fun newInstance(type: YLShopFragment.MapTransitionType) =
            YLShopMapFragment().apply { arguments = bundleOf(ARG_MAP_TRANSITION_TYPE to type) }
    }

    val permissionManager by lazy { PermissionManager(requireActivity()) }
    val viewModel: YLShopViewModel by viewModels({ requireParentFragment() })
    val mapTransitionType
        get() = requireArguments().getSerializable(ARG_MAP_TRANSITION_TYPE) as YLShopFragment.MapTransitionType

    @JvmField var googleMap: GoogleMap? = null
    @JvmField var panelHeight = 0
    @JvmField var horizontalPadding = 0
    @JvmField var verticalPadding = 0
    @JvmField var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    lateinit var binding: FragmentShopMapBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShopMapBinding.inflate(inflater, container)
        panelHeight = resources.getDimensionPixelSize(R.dimen.shop_panel_height)
        horizontalPadding = resources.getDimensionPixelSize(R.dimen.shop_map_padding)
        verticalPadding = panelHeight
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shopList.adapter = ShopPagerAdapter()
        binding.shopList.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel.getCell(position)?.let { selectCell(it.id, true) }
            }
        })
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet).apply {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener(FragmentKeyListener(this, 1))
        viewModel.cells.observe(viewLifecycleOwner) {
            binding.shopList.adapter?.notifyDataSetChanged()
            if (googleMap != null) addMarkers()
        }
        val mapFragment = childFragmentManager.findFragmentById(R.id.shop_map) as? StandInMapFragment
            ?: StandInMapFragment().also { childFragmentManager.beginTransaction().add(R.id.shop_map, it).commitNow() }
        mapFragment.getMapAsync(YLShopMapReadyCallback(this))
    }

    fun selectCell(id: String, animated: Boolean) {
        val cells = viewModel.cells.value ?: return
        val index = cells.indexOfFirst { it.id == id }
        if (index < 0) return
        val cell = cells[index]
        viewModel.currentCell = cell
        if (binding.shopList.currentItem != index) binding.shopList.setCurrentItem(index, animated)
        val update = CameraUpdateFactory.newLatLng(LatLng(cell.latitude, cell.longitude))
        if (animated) googleMap?.animateCamera(update) else googleMap?.moveCamera(update)
    }

    fun setupMap() {
        val cell = viewModel.currentCell ?: viewModel.getCell(0) ?: return
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(cell.latitude, cell.longitude), 14f))
    }

    fun addMarkers() {
        val map = googleMap ?: return
        map.clear()
        viewModel.cells.value?.forEachIndexed { index, cell ->
            map.addMarker(MarkerOptions().position(LatLng(cell.latitude, cell.longitude)).title(cell.title))?.tag = index.toString()
        }
    }

    fun removeProgress() {
        binding.progress.visibility = View.GONE
    }

    private fun expand(cell: YLShopDetailData) {
        binding.shopDetail.text = getString(R.string.shop_detail, cell.title, cell.address)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        slideShopList(0f, 1f)
    }

    /** Back from the expanded details: the sheet folds down to its peek and the pager comes back. */
    fun changeDisplayFromExpand() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        slideShopList(1f, 0f)
    }

    private fun slideShopList(from: Float, to: Float) {
        ValueAnimator.ofFloat(from, to).apply {
            addUpdateListener(YLShopMapSlideAnimationListener(binding.shopList, panelHeight, this@YLShopMapFragment))
            start()
        }
    }

    private inner class ShopPagerAdapter : PagerAdapter() {
        override fun getCount() = viewModel.cells.value?.size ?: 0

        override fun isViewFromObject(view: View, `object`: Any) = view === `object`

        override fun getItemPosition(`object`: Any) = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val cell = viewModel.getCell(position)!!
            val page = layoutInflater.inflate(R.layout.cell_shop, container, false) as TextView
            page.text = cell.title
            page.setOnClickListener { expand(cell) }
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
