package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Sp
import li.yapp.sdk.features.atom.domain.entity.appearance.AspectRatio
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * Readers of the flat "key.sub" → String appearance maps: a missing key gives its default, a
 * malformed number or colour throws.
 */
internal interface AppearanceMapper {

    /**
     * A missing key is 0 dp; "12.5" gives 12.5 dp, while "12dp" throws NumberFormatException.
     */
    fun Map<String, String>.getDp(key: String) = Dp(this[key]?.toFloat() ?: 0f)

    /**
     * Color.parseColor reads forms like "#RRGGBB" and "#AARRGGBB"; anything it cannot read throws
     * IllegalArgumentException.
     */
    fun Map<String, String>.getColor(key: String, default: Int) = this[key]?.let { Color.parseColor(it) } ?: default

    /** "margin" reads margin.top, margin.right, margin.bottom and margin.left. */
    fun Map<String, String>.getRectDp(key: String) =
        RectDp(getDp("$key.top"), getDp("$key.right"), getDp("$key.bottom"), getDp("$key.left"))

    /** "16:9" gives 16 over 9; a missing ratio is square. */
    fun Map<String, String>.getAspectRatio(key: String) =
        this[key]?.split(":")?.let { AspectRatio(it[0].toFloat() / it[1].toFloat()) } ?: AspectRatio(1f)

    /**
     * Matching is case-sensitive: "Top", an unknown value and a missing key all give default.
     */
    fun Map<String, String>.getVerticalAlignment(key: String, default: VerticalAlignment) = when (this[key]) {
        "top" -> VerticalAlignment.Top
        "center" -> VerticalAlignment.Center
        "bottom" -> VerticalAlignment.Bottom
        else -> default
    }

    /** "text" reads text.font.color/size/weight/style, text.lineCount and text.align. */
    fun Map<String, String>.getText(key: String) = Text(
        Font(
            getColor("$key.font.color", Color.BLACK),
            Sp(this["$key.font.size"]?.toFloat() ?: 14f),
            this["$key.font.weight"]?.toInt() ?: 0,
            this["$key.font.style"]
        ),
        this["$key.lineCount"]?.toInt() ?: 0,
        when (this["$key.align"]) {
            "center" -> Text.Align.CENTER
            "end" -> Text.Align.END
            else -> Text.Align.START
        }
    )
}
