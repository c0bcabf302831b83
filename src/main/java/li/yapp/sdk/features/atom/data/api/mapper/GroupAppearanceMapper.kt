/*
 * Builds group appearances. Wrap groups take no input. Vertical groups combine the background and
 * border from the two injected mappers with margin, padding, corner radius and shadow elevation
 * read from the same map.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.domain.entity.appearance.group.VerticalGroupAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.group.WrapGroupAppearance

internal class GroupAppearanceMapper(
    private val backgroundMapper: BackgroundAppearanceMapper,
    private val borderMapper: BorderAppearanceMapper
) : AppearanceMapper {

    fun mapToWrapGroupAppearance() = WrapGroupAppearance()

    /**
     * Radius and "shadow.elevation" default to 0 when absent. A non-numeric value makes toFloat
     * throw NumberFormatException.
     */
    fun mapToVerticalGroupAppearance(appearanceMap: Map<String, String>) = VerticalGroupAppearance(
        background = backgroundMapper.mapToBackground(appearanceMap),
        border = borderMapper.mapToBorder(appearanceMap),
        margin = appearanceMap.getRectDp("margin"),
        padding = appearanceMap.getRectDp("padding"),
        cornerRadiusDp = Dp(appearanceMap["radius"]?.toFloat() ?: 0f),
        elevationDp = Dp(appearanceMap["shadow.elevation"]?.toFloat() ?: 0f)
    )
}
