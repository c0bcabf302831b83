/*
 * Concrete item appearances. Thirteen of them add nothing to ItemAppearance and differ only by
 * class, and that class is what ItemMapper's itemTypes keys select. VideoAItemAppearance adds a
 * play type. PointCardItemAppearance only groups two point-card layouts, which are Appearance
 * classes but not item appearances.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/**
 * What every item has: background, corner radius, padding, its image and its text. The item type
 * (vertical, horizontal, card, text, image) picks how they are arranged.
 */
abstract class ItemAppearance(val background: Background, val cornerRadius: Dp, val padding: RectDp, val image: Image, val text: Text) : Appearance

/**
 * The short parameters are passed on in the base's order: background, corner radius, padding,
 * image, text.
 */
class VerticalAItemAppearance(b: Background, r: Dp, p: RectDp, i: Image, t: Text) : ItemAppearance(b, r, p, i, t)
class VerticalBItemAppearance(b: Background, r: Dp, p: RectDp, i: Image, t: Text) : ItemAppearance(b, r, p, i, t)
class VerticalCItemAppearance(b: Background, r: Dp, p: RectDp, i: Image, t: Text) : ItemAppearance(b, r, p, i, t)
class VerticalDItemAppearance(b: Background, r: Dp, p: RectDp, i: Image, t: Text) : ItemAppearance(b, r, p, i, t)
class VerticalEItemAppearance(b: Background, r: Dp, p: RectDp, i: Image, t: Text) : ItemAppearance(b, r, p, i, t)
class HorizontalAItemAppearance(b: Background, r: Dp, p: RectDp, i: Image, t: Text) : ItemAppearance(b, r, p, i, t)
class HorizontalBItemAppearance(b: Background, r: Dp, p: RectDp, i: Image, t: Text) : ItemAppearance(b, r, p, i, t)
class HorizontalCItemAppearance(b: Background, r: Dp, p: RectDp, i: Image, t: Text) : ItemAppearance(b, r, p, i, t)
class CardAItemAppearance(b: Background, r: Dp, p: RectDp, i: Image, t: Text) : ItemAppearance(b, r, p, i, t)
class CardBItemAppearance(b: Background, r: Dp, p: RectDp, i: Image, t: Text) : ItemAppearance(b, r, p, i, t)
class CardCItemAppearance(b: Background, r: Dp, p: RectDp, i: Image, t: Text) : ItemAppearance(b, r, p, i, t)
class ImageAItemAppearance(b: Background, r: Dp, p: RectDp, i: Image, t: Text) : ItemAppearance(b, r, p, i, t)
class TextAItemAppearance(b: Background, r: Dp, p: RectDp, i: Image, t: Text) : ItemAppearance(b, r, p, i, t)

/**
 * Only video items carry playType. ItemMapper builds this class for the type name "video_a".
 */
class VideoAItemAppearance(b: Background, r: Dp, p: RectDp, i: Image, t: Text, val playType: VideoPlayType) : ItemAppearance(b, r, p, i, t) {
    // VideoPlayerBlockViewBlueprint carries one of these values for its video.
    enum class VideoPlayType { PLAY_ALL_ONCE, PLAY_ALL_REPEAT, PLAY_ONE_ONCE, PLAY_ONE_SEQUENTIAL, PLAY_ONE_REPEAT }
}

/**
 * Has no members of its own and is not an ItemAppearance. Each nested layout has its own
 * background and text.
 */
class PointCardItemAppearance {
    class BarcodeLayout(val background: Background, val text: Text) : Appearance
    class QRCodeLayout(val background: Background, val text: Text) : Appearance
}
