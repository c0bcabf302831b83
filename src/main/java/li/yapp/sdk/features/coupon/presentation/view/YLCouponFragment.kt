/*
 * Shows the coupon list. Once the view exists, it launches an empty-message colour observer,
 * collectors for used-coupon and favourite-saved events, and a collector that redraws the list on
 * any change. It then asks the view model to load the feed. Cell taps only post bus events.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentCouponBinding
import li.yapp.sdk.event.YLCouponUsedEvent
import li.yapp.sdk.event.YLEventBus
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel

/**
 * The coupon list: the served coupons, each to be used or saved as a favourite, or the empty
 * message in the served colour.
 */
@AndroidEntryPoint
class YLCouponFragment : Hilt_YLCouponFragment() {

    lateinit var binding: FragmentCouponBinding

    val viewModel: YLCouponViewModel by run {
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerInitializer(ViewModelOwnerProducer(this)))
        createViewModelLazy(
            YLCouponViewModel::class,
            ViewModelStoreProducer(owner),
            ViewModelExtrasProducer(null, owner),
            ViewModelFactoryProducer(this, owner),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCouponBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collectors run in the view's lifecycle scope, so they stop when the view is destroyed
        // and are launched again for each new view.
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch(block = EmptyMessageColorObserver(this))
        scope.launch { YLEventBus.on(YLCouponUsedEvent::class.java).collect(CouponUsedHandler(this@YLCouponFragment)) }
        scope.launch { YLEventBus.on(YLFavoriteSaveDoneEvent::class.java).collect(FavoriteSaveDoneHandler(this@YLCouponFragment)) }
        scope.launch {
            // filterNotNull waits for the first loaded feed, and combine then redraws on every
            // change of either flow. collect() with no action just keeps the pipeline running.
            viewModel.coupons.filterNotNull().combine(viewModel.usedCouponIds) { coupons, used -> showCoupons(coupons, used) }.collect()
        }
        reloadData()
    }

    override fun reloadData() {
        viewModel.reloadData(tabbarLink.href)
    }

    private fun showCoupons(coupons: List<YLCouponJSON.Entry>, usedCouponIds: Set<String>) {
        binding.emptyMessage.isVisible = coupons.isEmpty()
        // The list is rebuilt from scratch each time, so a used coupon's button updates by
        // redrawing every cell.
        binding.list.removeAllViews()
        coupons.forEach { coupon ->
            val cell = layoutInflater.inflate(R.layout.cell_coupon, binding.list, false)
            cell.findViewById<TextView>(R.id.title).text = coupon.title
            cell.findViewById<Button>(R.id.use).apply {
                // A coupon whose id is in the used set gets a disabled button, and the label set
                // next follows that isEnabled value.
                isEnabled = coupon.id !in usedCouponIds
                setText(if (isEnabled) R.string.coupon_use else R.string.coupon_used)
                // Posting changes nothing here; the button turns used only once usedCouponIds
                // gains the id and the list redraws.
                setOnClickListener { YLEventBus.post(YLCouponUsedEvent(coupon.id)) }
            }
            cell.findViewById<Button>(R.id.favorite).setOnClickListener { YLEventBus.post(YLFavoriteSaveDoneEvent()) }
            binding.list.addView(cell)
        }
    }
}
