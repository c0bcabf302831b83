package li.yapp.sdk.core.presentation.extension;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import s3.g1_2;
import s3.t0_2;

/**
 * Insets listener that shows the status bar each time insets are applied to the view.
 */
public final class ShowStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final g1_2 windowInsetsController;
    public final Window $this_showStatusBar;

    public ShowStatusBarInsetsListener(Window window, g1_2 windowInsetsController) {
        this.$this_showStatusBar = window;
        this.windowInsetsController = windowInsetsController;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        this.windowInsetsController.a.c();
        t0_2.a(this.$this_showStatusBar, true);
        // Insets go on to the view's default handling, so normal padding still applies.
        return view.onApplyWindowInsets(windowInsets);
    }
}
