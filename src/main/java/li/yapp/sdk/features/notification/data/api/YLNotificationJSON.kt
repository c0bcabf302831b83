package li.yapp.sdk.features.notification.data.api

/**
 * The notification feed: the app's notices, newest first.
 */
class YLNotificationJSON(val entry: List<Entry> = emptyList()) {
    /**
     * Title and summary are what the list's two text rows show for each notice.
     */
    class Entry(val title: String = "", val summary: String = "")
}
