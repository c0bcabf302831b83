package li.yapp.sdk.features.ecconnect.data.api

import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

/**
 * The EC connect feed: the screen's title, its description and the category tree.
 */
class YLEcConnectJSON(
    val title: String = "",
    val description: Description = Description(),
    val category: QueryParamInfo.SingleSelectionParam = QueryParamInfo.SingleSelectionParam(),
) {
    /**
     * Both fields default to empty strings, so a Description built without arguments shows
     * nothing.
     */
    class Description(val title: String = "", val body: String = "")
}
