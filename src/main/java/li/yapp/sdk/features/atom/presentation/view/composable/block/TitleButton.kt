package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.block
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** The width kept for the title button's button. */
val buttonWidth = 96.dp

/** A title with a button at its end, the gap between them; a tap on the button opens its link. */
@Composable
fun AtomTitleButtonBlock(blueprint: TitleButtonBlockViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
    val appearance = blueprint.appearance
    Row(modifier.block(appearance).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        AtomText(Modifier.weight(1f), appearance.text, blueprint.title)
        Spacer(Modifier.width(blueprint.gap.composeDp))
        AtomText(
            Modifier
                .width(buttonWidth)
                .clickable(onClick = TitleButtonClickLambda(blueprint, atomInterface) as () -> Unit),
            appearance.buttonText,
            blueprint.buttonText
        )
    }
}
