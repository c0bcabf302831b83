package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The app's theme for composables: [colorScheme], or the default one.
 */
@Composable
fun YappliTheme(colorScheme: ColorScheme? = null, content: @Composable () -> Unit) {
    // With null, the scheme already in effect around this call is kept.
    MaterialTheme(colorScheme = colorScheme ?: MaterialTheme.colorScheme, content = content)
}
