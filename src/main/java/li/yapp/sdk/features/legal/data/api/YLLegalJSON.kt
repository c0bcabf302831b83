package li.yapp.sdk.features.legal.data.api

/**
 * The legal feed: its entries, the copyright and the badge's logo URL.
 */
class YLLegalJSON(
    val id: String = "",
    val entry: List<Entry> = emptyList(),
    val rights: String = "",
    val logo: String = "",
) {
    /**
     * Every field has a default, so an entry can be built with none of them given.
     */
    class Entry(val title: String = "", val link: String = "")
}
