package li.yapp.sdk.core.presentation.view.composable.extension

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A round cushion behind an icon button: a circle of the given size and colour at the given alpha.
 */
fun Modifier.zabuton(alpha: Float, size: Dp = 48.dp, color: Color = Color.Black): Modifier =
    size(size).background(color.copy(alpha = alpha), CircleShape)
