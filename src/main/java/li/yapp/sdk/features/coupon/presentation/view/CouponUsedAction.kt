package li.yapp.sdk.features.coupon.presentation.view

import li.yapp.sdk.event.YLCouponUsedEvent

/** Marks the used coupon as used in the list. */
class CouponUsedAction(private val fragment: YLCouponFragment, private val event: YLCouponUsedEvent) : () -> Unit {
    override fun invoke() {
        // Adds the id to the used set, which disables that coupon's button when the list is next
        // drawn.
        fragment.viewModel.couponUsed(event.couponId)
    }
}
