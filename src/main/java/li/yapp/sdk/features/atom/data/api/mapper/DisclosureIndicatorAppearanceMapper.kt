/*
 * Converts a flat map of string settings into a DisclosureIndicatorAppearance. The
 * "disclosureIndicator.enabled" flag is read first. When it is on, placement, image, icon color,
 * size and margin are read from their own keys. When it is off, a fixed hidden appearance is
 * returned and no other key is read.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import android.net.Uri
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance

/**
 * Holds no state; each call reads only the map passed in.
 */
internal class DisclosureIndicatorAppearanceMapper {

    /**
     * The enabled check uses String.toBoolean, so only "true" in any letter case turns the
     * indicator on. A missing key gives null. Because `let` is called without `?.`, that null
     * still reaches the block, fails `== true` and takes the hidden branch.
     */
    fun mapToDisclosureIndicator(
        appearanceMap: Map<String, String>
    ): DisclosureIndicatorAppearance =
        /**
         * enabledがtrueの場合かつdisclosureIndicatorに何が表示されるか選択されている場合(全部でないといけない)
         * disclosureIndicator自体が表示される
         */
        appearanceMap["disclosureIndicator.enabled"]?.toBoolean().let { isEnable ->
            if (isEnable == true) {
                /**
                 * disclosureIndicatorの色を変更できる[iconColorEditable]がtrueのときは
                 * [disclosureIndicator.iconColor]が存在したらそっち
                 * 存在しないとき該当なしにする
                 * [disclosureIndicator.iconColor]
                 */
                val iconColorEditable =
                    appearanceMap["disclosureIndicator.iconColorEditable"]?.toBoolean() ?: false
                // A tint is used only when "iconColorEditable" is "true" and "iconColor" is
                // present. For example, editable "true" with iconColor "#FF0000" gives Tint with
                // the parsed color int. Editable "false" ignores any iconColor. Color.parseColor
                // throws IllegalArgumentException for a string it cannot read.
                val iconColor: DisclosureIndicatorAppearance.IconColor = if (iconColorEditable) {
                    appearanceMap["disclosureIndicator.iconColor"]?.let {
                        DisclosureIndicatorAppearance.IconColor.Tint(
                            color = Color.parseColor(it)
                        )
                    } ?: DisclosureIndicatorAppearance.IconColor.Original
                } else {
                    DisclosureIndicatorAppearance.IconColor.Original
                }
                // Placement "contents" maps to CONTENTS and "texts" to TEXT_CONTENTS. Any other
                // value, or a missing key, maps to NONE, even though enabled is true. A missing
                // size or margin becomes 0. A non-numeric size or margin makes toFloat throw
                // NumberFormatException. A missing image key passes an empty string to Uri.parse.
                DisclosureIndicatorAppearance(
                    position = when (appearanceMap["disclosureIndicator.placement"]) {
                        "contents" -> DisclosureIndicatorAppearance.Position.CONTENTS
                        "texts" -> DisclosureIndicatorAppearance.Position.TEXT_CONTENTS
                        else -> DisclosureIndicatorAppearance.Position.NONE
                    },
                    image = Uri.parse(appearanceMap["disclosureIndicator.image"] ?: ""),
                    iconColor = iconColor,
                    size = (
                        appearanceMap["disclosureIndicator.size"]
                            ?.toFloat() ?: 0f
                        ).dp,
                    margin = (
                        appearanceMap["disclosureIndicator.margin"]
                            ?.toFloat() ?: 0f
                        ).dp
                )
            } else {
                // Used for a false, unparsable or missing enabled flag.
                DisclosureIndicatorAppearance(
                    position = DisclosureIndicatorAppearance.Position.NONE,
                    image = Uri.EMPTY,
                    iconColor = DisclosureIndicatorAppearance.IconColor.Original,
                    size = 0.dp,
                    margin = 0.dp
                )
            }
        }
}
