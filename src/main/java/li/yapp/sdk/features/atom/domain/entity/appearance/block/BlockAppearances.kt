/*
 * Appearance classes for each block kind. All of them extend BlockAppearance, so every block
 * shares background, margin and padding and adds its own fields. A block mapper asks the layout
 * appearance mapper for one of these by class, as TitleBlockMapper does with TitleBlockAppearance.
 * Each one is an immutable holder of values.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.AspectRatio
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/** What every block has: its background and its margin and padding. */
abstract class BlockAppearance(val background: Background, val margin: RectDp, val padding: RectDp) : Appearance

/**
 * GridBlockViewBlueprint reads columns and spacing through its appearance.
 */
class GridBlockAppearance(background: Background, margin: RectDp, padding: RectDp, val columns: Int, val spacing: Dp) :
    BlockAppearance(background, margin, padding)

/** Items side by side, each itemWidthFraction of the block's width. */
class HorizontalScrollBlockAppearance(background: Background, margin: RectDp, padding: RectDp, val itemWidthFraction: Float, val spacing: Dp) :
    BlockAppearance(background, margin, padding)

/**
 * Has the same fields as HorizontalScrollBlockAppearance. CarouselBlockViewBlueprint exposes
 * itemWidthFraction as itemWidthFractionHint.
 */
class CarouselBlockAppearance(background: Background, margin: RectDp, padding: RectDp, val itemWidthFraction: Float, val spacing: Dp) :
    BlockAppearance(background, margin, padding)

/**
 * text styles the title string of a TitleBlock.
 */
class TitleBlockAppearance(background: Background, margin: RectDp, padding: RectDp, val text: Text) :
    BlockAppearance(background, margin, padding)

/**
 * text styles the title and buttonText the button label. TitleButtonBlockViewBlueprint exposes gap
 * directly.
 */
class TitleButtonBlockAppearance(background: Background, margin: RectDp, padding: RectDp, val text: Text, val buttonText: Text, val gap: Dp) :
    BlockAppearance(background, margin, padding)

/**
 * buttonBackground, border and cornerRadius belong to the button itself and are separate from the
 * block's background.
 */
class ButtonBlockAppearance(
    background: Background,
    margin: RectDp,
    padding: RectDp,
    val text: Text,
    val buttonBackground: Background,
    val border: Border,
    val cornerRadius: Dp,
) : BlockAppearance(background, margin, padding)

/** Its videos keep videoAspectRatio; placeholder is the image shown until a video's first frame. */
class VideoBlockAppearance(
    background: Background,
    margin: RectDp,
    padding: RectDp,
    val videoAspectRatio: AspectRatio,
    val placeholder: Image,
    val fullScreenButtonHidden: Boolean,
    val soundButtonHidden: Boolean,
) : BlockAppearance(background, margin, padding)

/**
 * Adds nothing to the base fields; PointCardBlockMapper asks for this class.
 */
class PointCardBlockAppearance(background: Background, margin: RectDp, padding: RectDp) :
    BlockAppearance(background, margin, padding)
