package li.yapp.sdk.model.gson

import java.io.Serializable

/** An analytics event of a feed entry: its category and label. */
class YLAnalyticsEvent(val category: String? = null, val label: String? = null) : Serializable
