package li.yapp.sdk.features.photo.data.api

/**
 * The photo feed: its photos, each with a title and the image's URL.
 */
class YLPhotoJSON(
    val id: String = "",
    val entry: List<Entry> = emptyList(),
) {
    /**
     * src is the image URL that becomes the cell's imageUrl.
     */
    class Entry(val id: String = "", val title: String = "", val src: String = "")
}
