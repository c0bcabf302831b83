package li.yapp.sdk.features.shop.domain.entity

import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * The shop as the screens use it; only distance changes after construction.
 */
class YLShopDetailData(
    val id: String,
    val title: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val analyticsEvent: YLAnalyticsEvent?,
) {
    /** Metres from the location the list was sorted by; null without a location. */
    var distance: Float? = null
}
