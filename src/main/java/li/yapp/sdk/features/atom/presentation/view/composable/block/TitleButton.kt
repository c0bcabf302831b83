package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.block
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** The width kept for the title button's button, in dp. */
const val buttonWidth = 96f

/** A title as wide as the block leaves beside the gap and the button at its end; a tap on the button opens its link. */
@Suppress("UNCHECKED_CAST")
@Composable
fun AtomTitleButtonBlock(blueprint: TitleButtonBlockViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
    val appearance = blueprint.appearance
    val density = LocalDensity.current
    // This starts as Unspecified, so the title has no width limit until TitleButtonWidthLambda
    // sets it from the row's measured size.
    val maxTextWidth = remember { mutableStateOf(Dp.Unspecified) }
    // SpaceBetween keeps the button at the row's end whatever the title's width.
    Row(
        modifier.block(appearance).fillMaxWidth().onSizeChanged(TitleButtonWidthLambda(density, blueprint, maxTextWidth) as (IntSize) -> Unit),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With Dp.Unspecified, widthIn sets no maximum.
        AtomText(Modifier.widthIn(max = maxTextWidth.value), appearance.text, blueprint.title)
        AtomText(
            Modifier
                .width(buttonWidth.dp)
                .clickable(onClick = TitleButtonClickLambda(blueprint, atomInterface) as () -> Unit),
            appearance.buttonText,
            blueprint.buttonText
        )
    }
}

// The Java lambdas of this file reach Compose's value classes through these.

@JvmName("toDp")
fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

/**
 * The nullable return boxes the Dp, so a Java caller receives it as an object.
 */
@JvmName("dpOf")
fun dpOf(value: Float): Dp? = value.dp
