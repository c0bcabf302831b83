/*
 * Hides the status bar and lets the window draw edge to edge each time window insets are
 * dispatched to the view. It undoes ShowStatusBarInsetsListener, which shows the bar and restores
 * the fitting.
 */
package li.yapp.sdk.core.presentation.extension;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class HideStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final WindowInsetsControllerCompat windowInsetsController;
    public final Window window;

    public HideStatusBarInsetsListener(Window window, WindowInsetsControllerCompat windowInsetsController) {
        this.window = window;
        this.windowInsetsController = windowInsetsController;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        this.windowInsetsController.hide(WindowInsetsCompat.Type.statusBars());
        // Passing false means the decor no longer pads content for system bars, so content can use
        // the area freed by the hidden status bar.
        WindowCompat.setDecorFitsSystemWindows(this.window, false);
        // Returning the view's own onApplyWindowInsets result keeps the view's normal inset
        // handling running after the status bar has been hidden.
        return view.onApplyWindowInsets(windowInsets);
    }
}
