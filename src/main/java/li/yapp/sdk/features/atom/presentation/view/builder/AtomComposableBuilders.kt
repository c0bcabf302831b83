/*
 * Adapts each blueprint class to its composable: every builder casts the blueprint to the one
 * class it serves and calls that composable. The main space view builder finds a builder by the
 * blueprint's exact class, so a builder registered under a different key would fail on its cast.
 * Only the wrap group uses children, so its blocks are drawn back through that same lookup. The
 * horizontal scroll and carousel call AtomItem directly for their items and do not go through the
 * lookup.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.WrapGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.block.AtomButtonBlock
import li.yapp.sdk.features.atom.presentation.view.composable.block.AtomCarouselBlock
import li.yapp.sdk.features.atom.presentation.view.composable.block.AtomGridBlock
import li.yapp.sdk.features.atom.presentation.view.composable.block.AtomHorizontalScrollBlock
import li.yapp.sdk.features.atom.presentation.view.composable.block.AtomTitleBlock
import li.yapp.sdk.features.atom.presentation.view.composable.block.AtomTitleButtonBlock
import li.yapp.sdk.features.atom.presentation.view.composable.block.AtomVideoPlayerBlock
import li.yapp.sdk.features.atom.presentation.view.composable.group.AtomVerticalGroup
import li.yapp.sdk.features.atom.presentation.view.composable.group.AtomWrapGroup
import li.yapp.sdk.features.atom.presentation.view.composable.item.AtomItem
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

// The builders that the main space's view builder picks by blueprint class (see ViewModelComponentImpl).

class VerticalGroupComposableBuilder : ComposableBuilder {
    /**
     * Ignores atomInterface and children, so this call draws nothing inside the vertical group.
     */
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface, children: @Composable (ViewBlueprint) -> Unit) =
        AtomVerticalGroup(blueprint as VerticalGroupViewBlueprint, modifier)
}

class WrapGroupComposableBuilder : ComposableBuilder {
    /**
     * Passes children on, so each block in the wrap group is drawn by the builder registered for
     * its class, and this can repeat at any depth.
     */
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface, children: @Composable (ViewBlueprint) -> Unit) =
        AtomWrapGroup(blueprint as WrapGroupViewBlueprint, modifier, children)
}

class TitleBlockComposableBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface, children: @Composable (ViewBlueprint) -> Unit) =
        AtomTitleBlock(blueprint as TitleBlockViewBlueprint, modifier)
}

/**
 * Needs atomInterface because a tap on the button sends a LinkAction event to it.
 */
class ButtonBlockComposableBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface, children: @Composable (ViewBlueprint) -> Unit) =
        AtomButtonBlock(blueprint as ButtonBlockViewBlueprint, modifier, atomInterface)
}

class TitleButtonBlockComposableBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface, children: @Composable (ViewBlueprint) -> Unit) =
        AtomTitleButtonBlock(blueprint as TitleButtonBlockViewBlueprint, modifier, atomInterface)
}

class GridBlockComposableBuilder : ComposableBuilder {
    /**
     * The grid blueprint's items are not drawn by this call; AtomGridBlock draws only the frame.
     */
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface, children: @Composable (ViewBlueprint) -> Unit) =
        AtomGridBlock(blueprint as GridBlockViewBlueprint, modifier)
}

class HorizontalScrollBlockComposableBuilder : ComposableBuilder {
    /**
     * Each item slot calls AtomItem with the modifier the block supplies; the cast assumes every
     * entry in the block's content is an ItemViewBlueprint.
     */
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface, children: @Composable (ViewBlueprint) -> Unit) =
        AtomHorizontalScrollBlock(blueprint as HorizontalScrollBlockViewBlueprint, modifier) { item, itemModifier -> AtomItem(item as ItemViewBlueprint, itemModifier, atomInterface) }
}

class CarouselBlockComposableBuilder : ComposableBuilder {
    /**
     * Like the horizontal scroll, the pages call AtomItem directly, so these items never reach
     * ItemComposableBuilder.
     */
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface, children: @Composable (ViewBlueprint) -> Unit) =
        AtomCarouselBlock(blueprint as CarouselBlockViewBlueprint, modifier) { item, itemModifier -> AtomItem(item as ItemViewBlueprint, itemModifier, atomInterface) }
}

class VideoPlayerBlockComposableBuilder : ComposableBuilder {
    /**
     * The video player needs only the blueprint, so atomInterface and children are not used.
     */
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface, children: @Composable (ViewBlueprint) -> Unit) =
        AtomVideoPlayerBlock(blueprint as VideoPlayerBlockViewBlueprint, modifier)
}

class ItemComposableBuilder : ComposableBuilder {
    /**
     * Serves items that reach the builder lookup by class; items inside scroll and carousel blocks
     * do not pass through here.
     */
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface, children: @Composable (ViewBlueprint) -> Unit) =
        AtomItem(blueprint as ItemViewBlueprint, modifier, atomInterface)
}
