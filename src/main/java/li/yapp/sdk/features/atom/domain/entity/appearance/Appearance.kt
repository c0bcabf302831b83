package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Sp

/** Marker of every appearance that the layout appearance mapper can build. */
interface Appearance

enum class VerticalAlignment { Top, Center, Bottom }

/** Width over height: "4:3" gives 1.33. */
class AspectRatio(val widthRatio: Float)

/**
 * The edges go clockwise from the top, in the order the constructor takes them.
 */
class RectDp(val top: Dp, val right: Dp, val bottom: Dp, val left: Dp)

class Background(val color: Int)

class Border(val color: Int, val width: Dp)

/**
 * style may be null; weight is a plain number.
 */
class Font(val color: Int, val size: Sp, val weight: Int, val style: String?)

/**
 * lineCount and align apply to the whole text.
 */
class Text(val font: Font, val lineCount: Int, val align: Align) {
    enum class Align { START, CENTER, END }
}

/** An image: width in percent of its container, its ratio, trim, corner radius and no-image colour. */
class Image(
    val width: Float,
    val ratio: AspectRatio,
    val type: TrimType,
    val radius: Dp,
    val vertical: VerticalAlignment,
    val error: ErrorContent,
    val noImageBackgroundColor: Int,
) {
    enum class TrimType { Inscribed, Circumscribed }
    enum class ErrorContent { NoImage }
}
