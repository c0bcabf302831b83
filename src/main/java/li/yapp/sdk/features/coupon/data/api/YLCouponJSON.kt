package li.yapp.sdk.features.coupon.data.api

/**
 * The coupon feed: its coupons, and the colour of the message shown when there are none.
 */
class YLCouponJSON(
    val entry: List<Entry> = emptyList(),
    val emptyMessageColor: String = "",
) {
    /**
     * Used coupons are matched to usedCouponIds by id.
     */
    class Entry(val id: String = "", val title: String = "")
}
