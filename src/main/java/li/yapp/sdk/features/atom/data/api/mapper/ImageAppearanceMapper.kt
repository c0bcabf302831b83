/*
 * Builds an Image appearance from keys that share the caller's prefix, so paramName "thumb" reads
 * "thumb.width", "thumb.radius" and so on. This lets one map hold settings for several images.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

internal class ImageAppearanceMapper : AppearanceMapper {

    /**
     * Width falls back to the caller's imageWidthDefault, not to 0. Radius defaults to 0. An
     * unknown or missing trim type becomes Inscribed, the same as "inscribed". The error content
     * is always NoImage. The no-image background defaults to white, and Color.parseColor throws
     * IllegalArgumentException on an unreadable color string.
     */
    fun mapToImage(
        appearanceMap: Map<String, String>,
        paramName: String,
        imageWidthDefault: Float
    ) = Image(
        width = appearanceMap["$paramName.width"]?.toFloat() ?: imageWidthDefault,
        ratio = appearanceMap.getAspectRatio("$paramName.aspectRatio"),
        type = when (appearanceMap["$paramName.trim.type"]) {
            "inscribed" -> Image.TrimType.Inscribed
            "circumscribed" -> Image.TrimType.Circumscribed
            else -> Image.TrimType.Inscribed
        },
        radius = Dp(appearanceMap["$paramName.radius"]?.toFloat() ?: 0f),
        vertical = appearanceMap.getVerticalAlignment("$paramName.positionVertical", default = VerticalAlignment.Center),
        error = Image.ErrorContent.NoImage,
        noImageBackgroundColor = appearanceMap["$paramName.noImage.backgroundColor"]?.let { Color.parseColor(it) } ?: Color.WHITE
    )
}
