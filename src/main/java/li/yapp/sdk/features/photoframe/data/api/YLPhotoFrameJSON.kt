package li.yapp.sdk.features.photoframe.data.api

/** The photo frame feed: the frames to lay over the picture. */
class YLPhotoFrameJSON(val entry: List<Entry> = emptyList()) {
    /**
     * src is loaded both as the frame's thumbnail and as the overlay when the frame is tapped.
     */
    class Entry(val title: String = "", val src: String = "")
}
