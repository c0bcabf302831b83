/*
 * Supplies the main space's lazy layout with one composable per flattened entry, and chooses the
 * content slot by the blueprint's type. Each entry's modifier starts from a MainSpaceModifier
 * built with sizeCallback and the entry's blueprint. A Container entry adds a callback that writes
 * its root bounds into blueprintBounds on every global positioning. A Content entry instead gets a
 * SpaceConnectorModifier, which is handed its containers and this provider, and so the provider's
 * blueprintBounds. Because blueprintBounds is a snapshot state map, Compose observes reads of it
 * and sees each new write.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kp.ui.CornerRadii
import kp.ui.MainSpaceModifier
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint

/**
 * The main space's lazy items: each group, block and item. A container (a vertical group) records
 * its bounds; what lies in containers is clipped to their rounded corners. Every item reports its
 * size changes to [sizeCallback].
 */
class AtomSpaceItemProvider(
    private val items: List<Item>,
    private val density: Density,
    private val groupContent: @Composable (GroupViewBlueprint, Modifier) -> Unit,
    private val blockContent: @Composable (BlockViewBlueprint, Modifier) -> Unit,
    private val itemContent: @Composable (ItemViewBlueprint, Modifier) -> Unit,
    private val sizeCallback: (ViewBlueprint, IntSize, IntSize) -> Unit,
) : LazyLayoutItemProvider {

    @JvmField
    val blueprintBounds: MutableMap<ViewBlueprint, Rect> = mutableStateMapOf()

    sealed class Item(val blueprint: ViewBlueprint) {
        // innerCornerRadius is already in px, packed per corner; itemsOf sets it to the group's
        // corner radius minus its border width.
        class Container(blueprint: ViewBlueprint, val innerCornerRadius: CornerRadii) : Item(blueprint)
        // containers lists the containers that enclose this entry; it is empty for a group that is
        // not a vertical group.
        class Content(blueprint: ViewBlueprint, val containers: List<Container>) : Item(blueprint)
    }

    /**
     * One lazy index per entry, so index i in Item renders items[i].
     */
    override val itemCount: Int get() = items.size

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Item(index: Int, key: Any) {
        val item = items[index]
        val blueprint = item.blueprint
        // Every entry starts from this size-reporting modifier, whichever kind it is, so the
        // container and content branches below only add to it.
        val sized = Modifier.composed(factory = MainSpaceModifier(sizeCallback, blueprint) as @Composable Modifier.() -> Modifier)
        val modifier = when (item) {
            is Item.Container -> sized.onGloballyPositioned { blueprintBounds[blueprint] = it.boundsInRoot() }
            is Item.Content -> sized.composed(factory = SpaceConnectorModifier(item.containers, this) as @Composable Modifier.() -> Modifier)
        }
        // This when has no else branch, so a blueprint that is none of the three kinds renders
        // nothing, though its modifier has already been built.
        when (blueprint) {
            is GroupViewBlueprint -> groupContent(blueprint, modifier)
            is BlockViewBlueprint -> blockContent(blueprint, modifier)
            is ItemViewBlueprint -> itemContent(blueprint, modifier)
        }
    }
}
