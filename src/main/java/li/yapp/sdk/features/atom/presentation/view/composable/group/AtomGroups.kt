package li.yapp.sdk.features.atom.presentation.view.composable.group

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.WrapGroupViewBlueprint

/** The vertical group's frame (shadow, background, border); the main space sizes it and lays its blocks over it. */
@Composable
fun AtomVerticalGroup(blueprint: VerticalGroupViewBlueprint, modifier: Modifier) {
    val appearance = blueprint.appearance
    // One shape serves the shadow, background and border, so all three follow the same rounded
    // corners.
    val shape = RoundedCornerShape(appearance.cornerRadiusDp.composeDp)
    // The box has no content of its own: its size comes only from the modifier, which
    // measureVerticalGroup fixes to the height its blocks and items take.
    Box(
        modifier
            .shadow(appearance.elevationDp.composeDp, shape)
            .background(Color(appearance.background.color), shape)
            .border(appearance.border.width.composeDp, Color(appearance.border.color), shape)
    )
}

/** The wrap group shows its blocks, each followed by its items, one under another. */
@Composable
fun AtomWrapGroup(blueprint: WrapGroupViewBlueprint, modifier: Modifier, children: @Composable (ViewBlueprint) -> Unit) {
    Column(modifier) {
        blueprint.blocks.forEach { block ->
            children(block)
            // A block's items come right after that block, so block order sets item order; a block
            // with no items shows alone.
            block.items.forEach { children(it) }
        }
    }
}
