package li.yapp.sdk.event

/** Posted when a favourite has been saved. */
class YLFavoriteSaveDoneEvent
