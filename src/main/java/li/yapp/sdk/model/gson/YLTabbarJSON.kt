package li.yapp.sdk.model.gson

import java.io.Serializable

/**
 * The app config's tab bar: one entry a tab, each a title and a link; [welcome] lists the welcome
 * pages shown once before the tabs.
 */
class YLTabbarJSON(val entry: List<Entry> = emptyList(), val welcome: List<Entry> = emptyList()) {
    /**
     * Both fields are Serializable, so a whole entry can go into a Bundle.
     */
    class Entry(val title: String = "", val link: YLLink = YLLink()) : Serializable
}
