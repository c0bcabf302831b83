package li.yapp.sdk.features.shop.data.api

import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * The shop feed: each shop with its name, address, position and analytics event.
 */
class YLShopJSON(val entry: List<Entry> = emptyList()) {
    /**
     * Missing coordinates default to 0.0, 0.0, and that point still gets a distance and a pin.
     */
    class Entry(
        val id: String = "",
        val title: String = "",
        val address: String = "",
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
        val analytics: YLAnalyticsEvent? = null,
    )
}
