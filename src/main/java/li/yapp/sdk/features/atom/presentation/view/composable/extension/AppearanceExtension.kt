/*
 * Maps appearance values onto Compose types: a font's weight and style, and a Dp rectangle or a
 * block's margin, background and padding as a modifier chain. In block, the padding before
 * background leaves the margin unpainted, and the padding after it insets the content.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.block.BlockAppearance

/** A weight of 0 is the default weight. */
val Font.fontWeight: FontWeight get() = if (weight > 0) FontWeight(weight) else FontWeight.Normal

/**
 * Only the exact lowercase string "italic" gives italic; any other style, differently cased or
 * empty, falls back to normal.
 */
val Font.fontStyle: FontStyle get() = if (style == "italic") FontStyle.Italic else FontStyle.Normal

fun Modifier.padding(rect: RectDp) =
    padding(start = rect.left.composeDp, top = rect.top.composeDp, end = rect.right.composeDp, bottom = rect.bottom.composeDp)

/** A block's frame: its margin outside its background, its padding inside. */
fun Modifier.block(appearance: BlockAppearance) =
    padding(appearance.margin).background(Color(appearance.background.color)).padding(appearance.padding)
