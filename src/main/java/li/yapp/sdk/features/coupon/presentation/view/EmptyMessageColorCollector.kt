/*
 * Applies each collected color Int as the text color of the fragment's empty-message view.
 */
package li.yapp.sdk.features.coupon.presentation.view

import kotlinx.coroutines.flow.FlowCollector

class EmptyMessageColorCollector(private val fragment: YLCouponFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.emptyMessage.setTextColor(value)
    }
}
