package li.yapp.sdk.features.shop.data.api

/** The check-in endpoint's answer: whether the location checked in, and its message. */
class GPSCheckinJSON(val checkedIn: Boolean = false, val message: String = "")
