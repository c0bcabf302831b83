package li.yapp.sdk.core.presentation.extension

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat

/** Hides the status bar and lays the content out under it. */
fun Window.hideStatusBar() {
    applyInsetsOnce(HideStatusBarInsetsListener(this, WindowCompat.getInsetsController(this, decorView)))
}

/** Shows the status bar again and fits the content below it. */
fun Window.showStatusBar() {
    applyInsetsOnce(ShowStatusBarInsetsListener(this, WindowCompat.getInsetsController(this, decorView)))
}

/**
 * Lets [listener] handle the window's next insets, then leaves them to the default handling: the
 * listener's own change of the window asks for insets again, which would call it without end.
 */
private fun Window.applyInsetsOnce(listener: View.OnApplyWindowInsetsListener) {
    decorView.setOnApplyWindowInsetsListener { view, insets ->
        view.setOnApplyWindowInsetsListener(null)
        listener.onApplyWindowInsets(view, insets)
    }
    // Asks for a pass now. Without it the listener would only run on the next insets change, which
    // may never come.
    decorView.requestApplyInsets()
}
