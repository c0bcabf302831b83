/*
 * Describes a disclosure indicator icon: where it sits, its image, its colouring (a tint colour or
 * the image's own colours), its size and its margin.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.element

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp

class DisclosureIndicatorAppearance(
    val position: Position,
    val image: Uri,
    val iconColor: IconColor,
    val size: Dp,
    val margin: Dp,
) {
    enum class Position { CONTENTS, TEXT_CONTENTS, NONE }

    sealed class IconColor {
        class Tint(val color: Int) : IconColor()
        object Original : IconColor()
    }
}
