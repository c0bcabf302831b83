package li.yapp.sdk.event

/** Posted when the free-layout dialog closes: cancelled, or confirmed. */
class YLCloseFreeLayoutDialogEvent(val isCancelled: Boolean)
