package li.yapp.sdk.core.presentation.extension

import android.view.Window
import androidx.core.view.WindowCompat

/** Hides the status bar and lays the content out under it, also on each later insets change. */
fun Window.hideStatusBar() {
    decorView.setOnApplyWindowInsetsListener(HideStatusBarInsetsListener(this, WindowCompat.getInsetsController(this, decorView)))
    decorView.requestApplyInsets()
}

/** Shows the status bar again and fits the content below it. */
fun Window.showStatusBar() {
    decorView.setOnApplyWindowInsetsListener(ShowStatusBarInsetsListener(this, WindowCompat.getInsetsController(this, decorView)))
    decorView.requestApplyInsets()
}
