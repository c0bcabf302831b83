/*
 * Loads the coupon feed for a link. It keeps the served coupons, the empty-message colour, and the
 * ids of coupons used during this view model's life.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.graphics.Color
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.model.api.YLService

@HiltViewModel
class YLCouponViewModel @Inject constructor(
    private val service: YLService,
) : ViewModel() {

    private val _emptyMessageColor = MutableStateFlow<Int?>(null)
    val emptyMessageColor: Flow<Int> = _emptyMessageColor.filterNotNull()

    /** The served coupons, null until the feed is loaded. */
    val coupons = MutableStateFlow<List<YLCouponJSON.Entry>?>(null)
    val usedCouponIds = MutableStateFlow<Set<String>>(emptySet())

    fun reloadData(href: String) {
        viewModelScope.launch {
            try {
                val feed = service.getCoupon(href)
                // Color.parseColor throws on a malformed colour. The catch then runs before
                // coupons is set, so the list stays unloaded.
                _emptyMessageColor.value = Color.parseColor(feed.emptyMessageColor)
                coupons.value = feed.entry
            } catch (e: Exception) {
                Log.e("YLCouponViewModel", "[reloadData] coupon feed not loaded", e)
            }
        }
    }

    fun couponUsed(couponId: String) {
        // += builds and assigns a new set, so the StateFlow emits. A repeated id gives an equal
        // set, so nothing is emitted.
        usedCouponIds.value += couponId
    }
}
