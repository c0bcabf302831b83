/*
 * Renders a string styled from a Text appearance entity, and can force the output to fill a fixed
 * number of lines. Color, size, style, weight and alignment are mapped from the appearance into
 * the Material3 Text call. A positive line count both caps the lines with an ellipsis and turns on
 * padding from the layout callback. The padded string lives in remembered state, so the first
 * layout draws the raw text and a later pass draws the padded result.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontStyle
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontWeight

@Composable
fun AtomText(
    modifier: Modifier = Modifier,
    appearance: Text,
    text: String
) {
    // Keyed on text, so a new string drops any padding computed for the old one; the write to this
    // state in onTextLayout triggers the recomposition that shows the padding.
    var value by remember(text) {
        mutableStateOf(text)
    }

    val fontColor = Color(appearance.font.color)
    val fontSize = appearance.font.size.composeSp
    val fontStyle = appearance.font.fontStyle
    val fontWeight = appearance.font.fontWeight
    // Any alignment other than CENTER or END falls back to start.
    val textAlign = when (appearance.align) {
        Text.Align.CENTER -> TextAlign.Center
        Text.Align.END -> TextAlign.End
        else -> TextAlign.Start
    }
    // A line count of zero or less means no cap and no padding.
    val maxLines = appearance.lineCount.takeIf { it > 0 } ?: Int.MAX_VALUE

    Text(
        text = value,
        modifier = modifier,
        color = fontColor,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        onTextLayout = { textLayoutResult ->
            if (appearance.lineCount > 0) {
                // Measured at the last character of text, which sits at the same offset in the
                // padded value, so the next layout gives the same count and writes an equal
                // string, ending the cycle; e.g. lineCount 3 with text on one line appends two
                // blank lines.
                val lineCount = textLayoutResult.getLineForOffset(text.length - 1) + 1

                // Pad with full-width blank lines so the text always fills the configured line count
                value = if (lineCount < appearance.lineCount) {
                    "$text${"\n\u3000".repeat(appearance.lineCount - lineCount)}"
                } else {
                    text
                }
            }
        }
    )
}

/**
 * Line count zero here, so the preview shows centered text with no padding.
 */
@Preview
@Composable
private fun Preview() {
    AtomText(
        modifier = Modifier.fillMaxWidth(),
        appearance = Text(Font(-16777216, 16.sp, 0, null), 0, Text.Align.CENTER),
        text = "ATOM",
    )
}
