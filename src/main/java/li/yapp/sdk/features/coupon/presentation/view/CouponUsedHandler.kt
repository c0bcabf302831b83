/*
 * Runs CouponUsedAction for each collected coupon-used event, passing along the fragment and the
 * event.
 */
package li.yapp.sdk.features.coupon.presentation.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import li.yapp.sdk.event.YLCouponUsedEvent

class CouponUsedHandler(private val fragment: YLCouponFragment) : FlowCollector<YLCouponUsedEvent> {
    override suspend fun emit(value: YLCouponUsedEvent) {
        // Hops to the main dispatcher, and collection suspends until the action finishes.
        withContext(Dispatchers.Main) {
            CouponUsedAction(fragment, value).invoke()
        }
    }
}
