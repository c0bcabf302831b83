/*
 * Draws one atom item as a rounded, coloured, tappable frame whose content depends on the runtime
 * type of the item's appearance. The shared frame modifier carries the clip, background, tap
 * handler and padding. Text-only and image-only items put it on their single element, and the
 * other kinds put it on a Row or Column that holds both elements. A tap sends a LinkAction with
 * the blueprint's action and tracking data to the given AtomInterface.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.ImageAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.TextAItemAppearance
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * An item by its type: text only, image only, image beside the text (horizontal), or image above
 * the text (vertical and card). A tap opens its link.
 */
@Composable
fun AtomItem(blueprint: ItemViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
    val appearance = blueprint.appearance
    // The clip comes first so the background and the tap ripple stay inside the rounded corners.
    // The padding comes last so it insets the content without shrinking the painted or tappable
    // area.
    val frame = modifier
        .clip(RoundedCornerShape(appearance.cornerRadius.composeDp))
        .background(Color(appearance.background.color))
        .clickable { atomInterface.event(AtomInterface.Event.LinkAction(blueprint.action, blueprint.eventTracking)) }
        .padding(appearance.padding)
    when (appearance) {
        is TextAItemAppearance -> AtomText(frame, appearance.text, blueprint.text)
        is ImageAItemAppearance -> AtomImage(frame, blueprint.imageUri, appearance.image)
        is HorizontalAItemAppearance, is HorizontalBItemAppearance, is HorizontalCItemAppearance -> Row(frame) {
            // Image and text each take weight 1 of the width that the 8 dp spacer leaves, so they
            // split it evenly; e.g. a 200 px row at density 1 gives each 96 px.
            AtomImage(Modifier.weight(1f), blueprint.imageUri, appearance.image)
            Spacer(Modifier.width(8.dp))
            AtomText(Modifier.weight(1f), appearance.text, blueprint.text)
        }
        else -> Column(frame) {
            // No modifier is passed here, so both elements use their parameter defaults and only
            // the Column's frame bounds them.
            AtomImage(uri = blueprint.imageUri, appearance = appearance.image)
            AtomText(appearance = appearance.text, text = blueprint.text)
        }
    }
}
