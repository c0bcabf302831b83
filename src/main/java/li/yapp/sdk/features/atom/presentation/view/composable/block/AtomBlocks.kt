/*
 * Draws the title, button and grid blocks, each starting from the block modifier built from its
 * appearance; only the button uses the AtomInterface it is given.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.block
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

@Composable
fun AtomTitleBlock(blueprint: TitleBlockViewBlueprint, modifier: Modifier) {
    AtomText(modifier.block(blueprint.appearance).fillMaxWidth(), blueprint.appearance.text, blueprint.text)
}

/** A full-width button; a tap opens its link. */
@Composable
fun AtomButtonBlock(blueprint: ButtonBlockViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
    val appearance = blueprint.appearance
    // Clip and border share one shape, so the background and the outline follow the same corner
    // radius.
    val shape = RoundedCornerShape(appearance.cornerRadius.composeDp)
    Box(modifier.block(appearance)) {
        // The order of the modifiers matters. Clip comes before background and clickable so both
        // stay inside the rounded corners. Padding comes last, so the whole padded area takes
        // taps.
        Box(
            Modifier
                .fillMaxWidth()
                .clip(shape)
                .background(Color(appearance.buttonBackground.color))
                .border(appearance.border.width.composeDp, Color(appearance.border.color), shape)
                .clickable { atomInterface.event(AtomInterface.Event.LinkAction(blueprint.action, blueprint.eventTracking)) }
                .padding(12.dp),
            contentAlignment = Alignment.Center
        ) {
            AtomText(appearance = appearance.text, text = blueprint.text)
        }
    }
}

/** The grid's frame; the main space lays its items out below it. */
@Composable
fun AtomGridBlock(blueprint: GridBlockViewBlueprint, modifier: Modifier) {
    Box(modifier.block(blueprint.appearance).fillMaxWidth())
}
