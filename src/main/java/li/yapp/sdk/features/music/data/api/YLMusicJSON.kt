package li.yapp.sdk.features.music.data.api

/**
 * The music feed: its tracks, each with the URL of its audio file.
 */
class YLMusicJSON(
    val id: String = "",
    val entry: List<Entry> = emptyList(),
) {
    /**
     * Every field defaults to an empty string.
     */
    class Entry(val title: String = "", val artist: String = "", val link: String = "")
}
