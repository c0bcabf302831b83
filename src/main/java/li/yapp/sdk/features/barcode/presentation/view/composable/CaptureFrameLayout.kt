package li.yapp.sdk.features.barcode.presentation.view.composable

import android.util.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Where the square capture frame sits on a screen of targetResolution pixels: below topOffset,
 * between the start and end offsets.
 */
data class CaptureFrameLayout(
    val topOffset: Dp,
    val startOffset: Dp,
    val endOffset: Dp,
    val targetResolution: Size,
) {
    /**
     * Width in dp between the offsets. Example: 1080 px at density 3 is 360 dp, and 40 dp on each
     * side leaves 280 dp.
     */
    fun contentWidth(density: Density): Dp = with(density) { targetResolution.width.toDp() } - startOffset - endOffset

    /**
     * Equal to the width, which keeps the frame square.
     */
    fun contentHeight(density: Density): Dp = contentWidth(density)
}
