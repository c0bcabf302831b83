package li.yapp.sdk.event

/** Posted when the coupon [couponId] is used. */
class YLCouponUsedEvent(val couponId: String)
