package li.yapp.sdk.features.atom.presentation.entity.block

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.block.ButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.GridBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.HorizontalScrollBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.TitleBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.TitleButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.VideoBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance.VideoPlayType
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint

/** A block; the items that the main space lays out below it, if any. */
abstract class BlockViewBlueprint : ViewBlueprint {
    /**
     * Only GridBlockViewBlueprint overrides this. Horizontal scroll and carousel blueprints keep
     * the empty default and hold their items in content, inside themselves.
     */
    open val items: List<ItemViewBlueprint> get() = emptyList()
}

class TitleBlockViewBlueprint(val appearance: TitleBlockAppearance, val text: String) : BlockViewBlueprint()

class ButtonBlockViewBlueprint(
    val appearance: ButtonBlockAppearance,
    val text: String,
    val imageUri: Uri,
    val action: Action,
    val eventTracking: EventAnalytics,
) : BlockViewBlueprint()

class TitleButtonBlockViewBlueprint(
    val appearance: TitleButtonBlockAppearance,
    val title: String,
    val buttonText: String,
    val buttonAction: Action,
    val eventTrackingForButtonAction: EventAnalytics,
) : BlockViewBlueprint() {
    /**
     * Java callers see getGap(). The value is read from appearance.gap on every access.
     */
    @get:JvmName("getGap")
    val gap get() = appearance.gap
}

/** Its items sit in rows of `columns`, `spacing` apart. */
class GridBlockViewBlueprint(val appearance: GridBlockAppearance, override val items: List<ItemViewBlueprint>) : BlockViewBlueprint()

/** Its items scroll sideways inside it; `content` is null until the datasource gives items. */
class HorizontalScrollBlockViewBlueprint(val appearance: HorizontalScrollBlockAppearance, items: List<ItemViewBlueprint>) : BlockViewBlueprint() {
    /**
     * An empty list gives null; [a, b] gives Content([a, b]). Views can tell "no items yet" by
     * null alone.
     */
    val content = items.takeIf { it.isNotEmpty() }?.let(::Content)
    /**
     * This is read through from the appearance on every access, not copied.
     */
    val itemWidthFractionHint get() = appearance.itemWidthFraction

    class Content(val items: List<ItemViewBlueprint>)
}

/** Its items are the pages of a pager inside it; `content` is null until the datasource gives items. */
class CarouselBlockViewBlueprint(val appearance: CarouselBlockAppearance, items: List<ItemViewBlueprint>) : BlockViewBlueprint() {
    /**
     * As in the horizontal scroll, an empty list leaves content null, so the pager is built only
     * once items exist.
     */
    val content = items.takeIf { it.isNotEmpty() }?.let(::Content)
    val itemWidthFractionHint get() = appearance.itemWidthFraction

    class Content(val items: List<ItemViewBlueprint>)
}

/** One video of a video block; the block's videos share one player mediator, keyed by [block], in [priority] order. */
class VideoPlayerBlockViewBlueprint(
    val block: Block,
    val priority: Int,
    val appearance: VideoBlockAppearance,
    val videoUri: Uri,
    val placeholderImageUri: Uri,
    val playType: VideoPlayType,
) : BlockViewBlueprint()
