/*
 * Draws a horizontal scroll block as a row of equal-width items that scrolls sideways. The block
 * composable hands the blueprint's content to a lambda, and InnerHorizontalScroll measures the
 * width it gets and gives every item the same share.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.extension.block
import li.yapp.sdk.features.atom.presentation.view.composable.util.asFunction

/** A row of items that scrolls sideways; before its items come, a placeholder of one item's proportions. */
@Composable
fun AtomHorizontalScrollBlock(blueprint: HorizontalScrollBlockViewBlueprint, modifier: Modifier, contentComposable: @Composable (ViewBlueprint, Modifier) -> Unit) {
    BoxWithConstraints(modifier.block(blueprint.appearance).fillMaxWidth()) {
        HorizontalScrollContentLambda(blueprint, contentComposable.asFunction<Function4<ViewBlueprint, Modifier, Composer, Int, Unit>>())
            .invoke(blueprint.content, currentComposer, 0)
    }
}

/** Each item takes the appearance's fraction of the block's width, `spacing` apart. */
@JvmName("_access\$InnerHorizontalScroll")
@Composable
fun InnerHorizontalScroll(
    blueprint: HorizontalScrollBlockViewBlueprint,
    content: HorizontalScrollBlockViewBlueprint.Content,
    contentComposable: @Composable (ViewBlueprint, Modifier) -> Unit
) {
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        // For example, 360 dp available and a hint of 0.4 give 144 dp per item, so about 2.5 items
        // fit before spacing is counted.
        val itemWidth = maxWidth * blueprint.itemWidthFractionHint
        // The scroll state is remembered, so the scroll position survives recomposition.
        Row(Modifier.horizontalScroll(rememberScrollState()), Arrangement.spacedBy(blueprint.appearance.spacing.composeDp)) {
            // Items keep list order; an empty list gives an empty row.
            content.items.forEach { contentComposable(it, Modifier.width(itemWidth)) }
        }
    }
}
