package li.yapp.sdk.model.gson

import java.io.Serializable

/**
 * The app config's tab bar: one entry a tab, each a title and a link.
 */
class YLTabbarJSON(val entry: List<Entry> = emptyList()) {
    class Entry(val title: String = "", val link: YLLink = YLLink()) : Serializable
}
