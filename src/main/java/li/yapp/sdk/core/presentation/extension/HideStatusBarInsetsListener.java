package li.yapp.sdk.core.presentation.extension;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import s3.g1_2;
import s3.t0_2;

/**
 * Insets listener that hides the status bar each time insets are applied to the view.
 */
public final class HideStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final g1_2 windowInsetsController;
    public final Window $this_hideStatusBar;

    public HideStatusBarInsetsListener(Window window, g1_2 windowInsetsController) {
        this.$this_hideStatusBar = window;
        this.windowInsetsController = windowInsetsController;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        this.windowInsetsController.a.a();
        t0_2.a(this.$this_hideStatusBar, false);
        // Insets go on to the view's default handling after the bar is hidden.
        return view.onApplyWindowInsets(windowInsets);
    }
}
