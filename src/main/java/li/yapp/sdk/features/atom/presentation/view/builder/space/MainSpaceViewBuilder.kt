/*
 * Turns a domain page into view blueprints and later draws them. build keeps the order of the
 * groups and of the blocks inside them, and pairs each block with its items from the map it is
 * given. It expands each video block into one player blueprint per video item. Content looks up a
 * builder by the blueprint's runtime class and recurses for any children that builder draws.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.space

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import javax.inject.Inject
import javax.inject.Provider
import li.yapp.sdk.features.atom.domain.entity.AtomPage
import li.yapp.sdk.features.atom.domain.entity.appearance.group.VerticalGroupAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.WrapGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Builds the main space's blueprints from a page, and shows each blueprint through the builder
 * registered for its class. A block without a view (an unknown type) is left out.
 */
class MainSpaceViewBuilder @Inject constructor(
    private val composableBuilders: Map<Class<out ViewBlueprint>, Provider<ComposableBuilder>>
) {
    /**
     * A block missing from itemsOf gets an empty list, so its list block comes out empty, or its
     * video block adds no blueprints.
     */
    fun build(page: AtomPage, itemsOf: Map<Block, List<Item>>): List<GroupViewBlueprint> = page.groups.map { group ->
        val blocks = group.blocks.flatMap { block ->
            val items = itemsOf[block].orEmpty()
            // flatMap lets one block add zero, one or several blueprints: an unknown type adds
            // none and a video block adds one per video item.
            if (block is VideoBlock) videoBlueprints(block, items) else listOfNotNull(blockBlueprint(block, items))
        }
        // Any appearance other than VerticalGroupAppearance, including unknown ones, becomes a
        // wrap group.
        when (val appearance = group.appearance) {
            is VerticalGroupAppearance -> VerticalGroupViewBlueprint(appearance, blocks)
            else -> WrapGroupViewBlueprint(blocks)
        }
    }

    private fun blockBlueprint(block: Block, items: List<Item>): BlockViewBlueprint? = when (block) {
        is TitleBlock -> TitleBlockViewBlueprint(block.appearance, block.text)
        is ButtonBlock -> ButtonBlockViewBlueprint(block.appearance, block.text, block.imageUri, block.action, block.analytics)
        is TitleButtonBlock -> TitleButtonBlockViewBlueprint(block.appearance, block.text, block.buttonText, block.action, block.analytics)
        is GridBlock -> GridBlockViewBlueprint(block.appearance, itemBlueprints(items))
        is HorizontalScrollBlock -> HorizontalScrollBlockViewBlueprint(block.appearance, itemBlueprints(items))
        is CarouselBlock -> CarouselBlockViewBlueprint(block.appearance, itemBlueprints(items))
        else -> null
    }

    private fun itemBlueprints(items: List<Item>) = items.map { ItemViewBlueprint(it.appearance, it.text, it.imageUri, it.action, it.analytics) }

    /** A video block shows each of its video items as a player of its own. */
    private fun videoBlueprints(block: VideoBlock, items: List<Item>) = items.mapIndexedNotNull { index, item ->
        (item.appearance as? VideoAItemAppearance)?.let {
            // The index counts all of the block's items, not only the videos, so items [video,
            // image, video] pass 0 and 2. The block itself goes with each player so that players
            // of one block find the same mediator.
            VideoPlayerBlockViewBlueprint(block, index, block.appearance, item.videoUri, item.imageUri, it.playType)
        }
    }

    @Composable
    fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // The lookup uses the exact class, so an unregistered class draws nothing. Children are
        // drawn with a fresh Modifier, not the parent's, and go through this same lookup.
        composableBuilders[blueprint.javaClass]?.get()?.Content(blueprint, modifier, atomInterface) { child ->
            Content(child, Modifier, atomInterface)
        }
    }
}
