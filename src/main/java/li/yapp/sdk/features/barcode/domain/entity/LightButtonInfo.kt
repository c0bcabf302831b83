package li.yapp.sdk.features.barcode.domain.entity

/** The light button's look: icon colour, and background colour with its alpha. */
data class LightButtonInfo(
    val buttonIconColor: Int,
    val buttonIconBackColor: Int,
    val buttonIconBackColorAlpha: Float,
)
