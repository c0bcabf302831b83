/*
 * Appearances for the two group kinds AtomUseCase tells apart: vertical groups, built from the
 * group's property entry, and any other type, which gets the field-less WrapGroupAppearance
 * without a property lookup.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.group

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.RectDp

class WrapGroupAppearance : Appearance

class VerticalGroupAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadiusDp: Dp,
    val elevationDp: Dp,
) : Appearance
