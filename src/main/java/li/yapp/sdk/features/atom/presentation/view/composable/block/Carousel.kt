/*
 * Draws a carousel block as a horizontal pager of its items. The block composable hands the
 * blueprint's content to a lambda built from the blueprint and the item composable. InnerCarousel
 * passes the content's items to the private pager, which sizes pages from its own measured width.
 * That width is kept in remembered state, which is written through the setters at the end of the
 * file.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.extension.block
import li.yapp.sdk.features.atom.presentation.view.composable.util.asFunction

/** A pager of the block's items that scale as they move; before its items come, a placeholder of one item's proportions. */
@Composable
fun AtomCarouselBlock(blueprint: CarouselBlockViewBlueprint, modifier: Modifier, contentComposable: @Composable (ViewBlueprint, Modifier) -> Unit) {
    Box(modifier.block(blueprint.appearance).fillMaxWidth()) {
        CarouselBlockContentLambda(blueprint, contentComposable.asFunction<Function4<ViewBlueprint, Modifier, Composer, Int, Unit>>())
            .invoke(blueprint.content, currentComposer, 0)
    }
}

@JvmName("_access\$InnerCarousel")
@Composable
fun InnerCarousel(
    blueprint: CarouselBlockViewBlueprint,
    content: CarouselBlockViewBlueprint.Content,
    contentComposable: @Composable (ViewBlueprint, Modifier) -> Unit
) {
    // Pages read items by index from the content list; the width fraction comes from the
    // blueprint's hint, and scaling is always on here.
    Pager(content.items.size, content.items::get, blueprint.itemWidthFractionHint, blueprint.appearance.spacing.composeDp, true, contentComposable)
}

/**
 * Each page takes [pageWidthFraction] of the pager's width (the rest is padding on both sides, so the
 * current page is centred), [spacing] apart; with [useTransform] pages scale as they move.
 */
@Composable
private fun Pager(
    pageCount: Int,
    itemProvider: (Int) -> ViewBlueprint,
    pageWidthFraction: Float,
    spacing: Dp,
    useTransform: Boolean,
    itemContent: @Composable (ViewBlueprint, Modifier) -> Unit
) {
    val pagerState = rememberPagerState { pageCount }
    val pagerBounds = remember { mutableStateOf(Rect.Zero) }
    val pagerWidth = remember { mutableIntStateOf(0) }
    // pagerWidth stays 0 until the first layout, so the first frame has no side padding. For
    // example, 1080 px wide with a fraction of 0.8 gives 1080 × 0.2 / 2 = 108 px per side,
    // converted to dp.
    val sidePadding = with(LocalDensity.current) { (pagerWidth.intValue * (1 - pageWidthFraction) / 2).toDp() }
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth().onGloballyPositioned(CarouselPagerLayoutLambda(pagerBounds, pagerWidth).asFunction<(LayoutCoordinates) -> Unit>()),
        contentPadding = PaddingValues(horizontal = sidePadding),
        pageSpacing = spacing,
        pageContent = CarouselPagerItemLambda(itemContent.asFunction(), itemProvider, useTransform, pagerState)
            .asFunction<@Composable PagerScope.(Int) -> Unit>()
    )
}

// The Java lambdas of this file reach its states through these.

@JvmName("_access\$Pager\$lambda\$28")
fun setPagerBounds(state: MutableState<Rect>, bounds: Rect) {
    // Writing the state makes any composition that reads it recompose.
    state.value = bounds
}

@JvmName("_access\$Pager\$lambda\$31")
fun setPagerWidth(state: MutableIntState, width: Int) {
    // Side padding reads this value, so a new width recomposes the pager with new padding; writing
    // the same width again changes nothing.
    state.intValue = width
}
