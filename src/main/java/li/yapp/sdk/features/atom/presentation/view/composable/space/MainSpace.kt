/*
 * Lays the atom page out as one scrolling lazy list. MainSpaceContents flattens the groups into
 * blueprints and provider entries, wraps the entries in a derived item provider, and hands them,
 * with the MainSpaceState, a window-bounds state and the density, to MainSpaceComposable. It also
 * exposes a scroll-container state to nested views through LocalAtomScrollableContainerState. The
 * measure functions place one group at a time and return the bottom where the next group starts.
 * The small top-level functions let Java code read and build Compose value classes.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import kp.ui.CornerRadii
import kp.ui.MainSpaceComposable
import kp.ui.MeasureItem
import kp.ui.ScrollableContainerStateFactory
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalAtomScrollableContainerState
import li.yapp.sdk.features.atom.presentation.view.composable.util.asFunction

/**
 * The main space: a vertically scrolling lazy layout of its groups, their blocks and items. It
 * measures groups only until the viewport (plus the scrolled-away part) is filled.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MainSpaceContents(
    modifier: Modifier = Modifier,
    state: MainSpaceState,
    groups: List<GroupViewBlueprint>,
    groupContent: @Composable (GroupViewBlueprint, Modifier) -> Unit,
    blockContent: @Composable (BlockViewBlueprint, Modifier) -> Unit,
    itemContent: @Composable (ItemViewBlueprint, Modifier) -> Unit,
) {
    // The density is read here and turned into the entries' px corner radii; itemsState is keyed
    // only by groups, so a change of density alone does not rebuild it.
    val density = LocalDensity.current
    val blueprints = remember(groups) { groups.flatMap(::blueprintsOf) }
    // itemsOf uses the same flattening as blueprintsOf, so this list and blueprints have one entry
    // per blueprint, in the same order. The factory below gets the state object itself rather than
    // its current value.
    val itemsState = remember(groups) { mutableStateOf(groups.flatMap { itemsOf(it, density) }) }
    val itemProviderState = remember(itemsState, groupContent, blockContent, itemContent) {
        // derivedStateOf uses the factory as its calculation and recalculates when snapshot state
        // read inside it changes; the slots go through asFunction because they are passed as plain
        // function objects.
        derivedStateOf(SpaceItemProviderFactory(density, groupContent.asFunction(), blockContent.asFunction(), itemContent.asFunction(), itemsState, state) as () -> AtomSpaceItemProvider)
    }
    // Rect.Zero until something writes it; the same state object goes to the container-state
    // factory and to MainSpaceComposable.
    val sizeState = remember { mutableStateOf(Rect.Zero) }
    // Rebuilt only when a different MainSpaceState arrives; the cast throws ClassCastException if
    // the factory's result is not an AtomScrollableContainerState.
    val atomScrollableContainerState = remember(state) { ScrollableContainerStateFactory(state, sizeState).invoke() as AtomScrollableContainerState }
    CompositionLocalProvider(
        LocalAtomScrollableContainerState provides atomScrollableContainerState,
        content = MainSpaceComposable(
            modifier, state, ScrollableDefaults.overscrollEffect(), sizeState, itemProviderState, blueprints, density
        ) as @Composable () -> Unit
    )
}


/** The flat list that the main space measures: a vertical group, then each block followed by its items. */
private fun blueprintsOf(group: GroupViewBlueprint): List<ViewBlueprint> =
    listOf(group) + ((group as? VerticalGroupViewBlueprint)?.blocks?.flatMap { listOf(it) + it.items } ?: emptyList())

/**
 * A group that is not a vertical group becomes one Content entry with no containers. A vertical
 * group becomes a Container entry, followed by one Content entry for each of its blocks and items,
 * and each of these names that container.
 */
private fun itemsOf(group: GroupViewBlueprint, density: Density): List<AtomSpaceItemProvider.Item> {
    if (group !is VerticalGroupViewBlueprint) {
        return listOf(AtomSpaceItemProvider.Item.Content(group, emptyList()))
    }
    // The inner radius is the outer corner radius minus the border width, in px and floored at 0;
    // e.g. 12 dp minus 2 dp at density 2 gives 20 px, and 1 dp minus 2 dp gives 0.
    val radius = with(density) { (group.appearance.cornerRadiusDp.composeDp - group.appearance.border.width.composeDp).toPx() }.coerceAtLeast(0f)
    // The same radius is packed as both x and y, which makes a circular corner, and all four
    // corners share it.
    val corner = packFloats(radius, radius)
    val container = AtomSpaceItemProvider.Item.Container(group, CornerRadii(corner, corner, corner, corner))
    // drop(1) skips the group, which blueprintsOf lists first, so the group is a container and not
    // also a content entry.
    return listOf(container) + blueprintsOf(group).drop(1).map { AtomSpaceItemProvider.Item.Content(it, listOf(container)) }
}

/** The container state that MainSpaceContents hands to the views inside it. */
class MainSpaceScrollableContainerState(
    private val state: MainSpaceState,
    private val sizeState: State<Rect>,
) : AtomScrollableContainerState {
    override val isScrollInProgress: Boolean get() = state.isScrollInProgress
    /**
     * Reads the shared size state on every access, so it reflects the latest bounds written there.
     */
    override val containerBoundsInWindow: Rect get() = sizeState.value
}

/**
 * Measures a vertical group at [top]: inside its margin and padding, each block full width, and
 * below a block its items, in rows of the grid's columns (one column for other blocks); the
 * group's frame is measured last, to the height they take.
 */
@JvmName("measureVerticalGroup")
fun measureVerticalGroup(
    scope: LazyLayoutMeasureScope,
    density: Density,
    top: Int,
    left: Int,
    constraints: Constraints,
    group: MeasureItem<*>,
    blocksOf: (MeasureItem<*>) -> List<MeasureItem<*>>,
    itemsOf: (MeasureItem<*>) -> List<MeasureItem<*>>,
): MeasureResult = with(density) {
    // Throws ClassCastException if the group's blueprint is not a VerticalGroupViewBlueprint.
    val appearance = (group.blueprint as VerticalGroupViewBlueprint).appearance
    // Each Dp side is rounded to whole px on its own, so sums of sides may differ from rounding
    // their Dp total.
    fun Dp.px() = composeDp.roundToPx()
    val margin = appearance.margin
    val padding = appearance.padding
    // e.g. maxWidth 1080 with 16 px margins on each side gives a frame 1048 px wide.
    val groupWidth = constraints.maxWidth - margin.left.px() - margin.right.px()
    val innerLeft = left + margin.left.px() + padding.left.px()
    // Floored at 0 so very narrow spaces do not produce negative width constraints; e.g. 1048
    // minus 24 px padding on each side gives 1000.
    val innerWidth = (groupWidth - padding.left.px() - padding.right.px()).coerceAtLeast(0)
    val layoutItems = mutableListOf<MeasureResult.LayoutItem>()
    // y is absolute; it starts below the top margin and top padding and moves down through the
    // blocks and item rows.
    var y = top + margin.top.px() + padding.top.px()
    for (block in blocksOf(group)) {
        // Only the width is capped, so the block keeps its own height; first() throws if the index
        // emits no placeable.
        val placeable = scope.measure(block.index, Constraints(maxWidth = innerWidth)).first()
        layoutItems += MeasureResult.LayoutItem(block.index, MeasureResult.LayoutItem.Type.BLOCK, y, innerLeft, placeable)
        y += placeable.height
        val grid = block.blueprint as? GridBlockViewBlueprint
        // A non-grid block is one column, and a grid with 0 or fewer columns also counts as one,
        // so the division below never divides by zero.
        val columns = grid?.appearance?.columns?.coerceAtLeast(1) ?: 1
        val spacing = grid?.appearance?.spacing?.px() ?: 0
        // Spacing sits only between columns; e.g. 1000 px, 3 columns and 20 px spacing give (1000
        // - 40) / 3 = 320 px, and the remainder is left unused at the right.
        val itemWidth = ((innerWidth - spacing * (columns - 1)) / columns).coerceAtLeast(0)
        itemsOf(block).chunked(columns).forEach { row ->
            var rowHeight = 0
            row.forEachIndexed { column, item ->
                val itemPlaceable = scope.measure(item.index, Constraints(maxWidth = itemWidth)).first()
                // e.g. with the widths above, column 2 is at innerLeft + 2 × (320 + 20) =
                // innerLeft + 680; a short last row still fills from column 0.
                layoutItems += MeasureResult.LayoutItem(item.index, MeasureResult.LayoutItem.Type.ITEM, y, innerLeft + column * (itemWidth + spacing), itemPlaceable)
                rowHeight = maxOf(rowHeight, itemPlaceable.height)
            }
            // Each row, the last one too, adds its tallest item plus the spacing; a block with no
            // items adds nothing.
            y += rowHeight + spacing
        }
    }
    y += padding.bottom.px()
    val groupTop = top + margin.top.px()
    // The frame is measured last at a fixed size, because only now is its height known: from
    // groupTop to y, which covers both paddings but not the margins.
    val frame = scope.measure(group.index, Constraints.fixed(groupWidth.coerceAtLeast(0), y - groupTop)).first()
    // Inserted at index 0 so the frame comes first in the list, ahead of the blocks and items
    // measured before it.
    layoutItems.add(0, MeasureResult.LayoutItem(group.index, MeasureResult.LayoutItem.Type.GROUP, groupTop, left + margin.left.px(), frame))
    // The next group starts below this group's bottom margin.
    MeasureResult(y + margin.bottom.px(), layoutItems)
}

/** Measures a group as a whole at [top]. */
@JvmName("measureGroup")
fun measureGroup(scope: LazyLayoutMeasureScope, top: Int, left: Int, constraints: Constraints, group: MeasureItem<*>): MeasureResult {
    // Only the width is bounded, so the group keeps its own height, and its bottom is top plus
    // that height, with no margin added.
    val placeable = scope.measure(group.index, Constraints(maxWidth = constraints.maxWidth)).first()
    return MeasureResult(top + placeable.height, listOf(MeasureResult.LayoutItem(group.index, MeasureResult.LayoutItem.Type.GROUP, top, left, placeable)))
}

// The atom Java lambdas reach Compose's value classes (IntSize, Constraints, CornerRadius)
// through these: the value classes' own members are not callable from Java.

@JvmName("heightOf")
fun heightOf(size: IntSize?): Int = size!!.height

/**
 * The IntSize? parameter lets Java pass the boxed object; a null throws NullPointerException at
 * the !!.
 */
@JvmName("widthOf")
fun widthOf(size: IntSize?): Int = size!!.width

/**
 * An overload that reads the measured size, in px, from layout coordinates.
 */
@JvmName("heightOf")
fun heightOf(coordinates: LayoutCoordinates): Int = coordinates.size.height

@JvmName("widthOf")
fun widthOf(coordinates: LayoutCoordinates): Int = coordinates.size.width

/**
 * Returned as IntSize? so Java gets a boxed object rather than the packed value.
 */
@JvmName("zeroIntSize")
fun zeroIntSize(): IntSize? = IntSize.Zero

/**
 * For an unbounded width this returns Constraints.Infinity.
 */
@JvmName("maxWidthOf")
fun maxWidthOf(constraints: Constraints?): Int = constraints!!.maxWidth

@JvmName("maxHeightOf")
fun maxHeightOf(constraints: Constraints?): Int = constraints!!.maxHeight

/**
 * The minimums stay 0, so only the maximum size is bounded.
 */
@JvmName("constraintsOf")
fun constraintsOf(maxWidth: Int, maxHeight: Int) = Constraints(maxWidth = maxWidth, maxHeight = maxHeight)

/**
 * Reads x from the first packed float and y from the second, the same layout that packFloats
 * produces in itemsOf.
 */
fun cornerRadiusString(corner: Long) = CornerRadius(unpackFloat1(corner), unpackFloat2(corner)).toString()

/**
 * Unpacks each of the four packed corner Longs, such as a container's inner radius, into a
 * CornerRadius.
 */
fun roundRect(left: Float, top: Float, right: Float, bottom: Float, radii: CornerRadii) = RoundRect(
    left, top, right, bottom,
    CornerRadius(unpackFloat1(radii.topLeft), unpackFloat2(radii.topLeft)),
    CornerRadius(unpackFloat1(radii.topRight), unpackFloat2(radii.topRight)),
    CornerRadius(unpackFloat1(radii.bottomRight), unpackFloat2(radii.bottomRight)),
    CornerRadius(unpackFloat1(radii.bottomLeft), unpackFloat2(radii.bottomLeft))
)
