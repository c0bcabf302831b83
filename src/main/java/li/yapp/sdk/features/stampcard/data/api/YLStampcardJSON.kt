package li.yapp.sdk.features.stampcard.data.api

import li.yapp.sdk.model.gson.YLLink

/**
 * The stamp card feed: its entries, each with a link and a stamp image (type and source).
 */
class YLStampcardJSON(val entry: List<Entry> = emptyList()) {
    /**
     * Missing parts default to empty values rather than null.
     */
    class Entry(val link: YLLink = YLLink(), val image: Image = Image())
    class Image(val stamp: Stamp = Stamp())
    class Stamp(val type: String = "", val src: String = "")
}
