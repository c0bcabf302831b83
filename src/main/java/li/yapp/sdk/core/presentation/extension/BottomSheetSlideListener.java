/*
 * Turns over-scroll updates into either a shared vertical slide of several views or a dismiss
 * callback, depending on how far the content has been pulled.
 */
package li.yapp.sdk.core.presentation.extension;

import android.view.View;

import kotlin.jvm.functions.Function0;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollUpdateListener;

public final class BottomSheetSlideListener implements IOverScrollUpdateListener {
    public final int dismissThreshold;
    public final Function0 onDismiss;
    public final View[] viewsToShareSlide;

    public BottomSheetSlideListener(int dismissThreshold, Function0 function0, View[] viewArr) {
        this.dismissThreshold = dismissThreshold;
        this.onDismiss = function0;
        this.viewsToShareSlide = viewArr;
    }

    @Override // IOverScrollUpdateListener
    public final void onOverScrollUpdate(IOverScrollDecor source, int state, float offset) {
        // The comparison is strict. With threshold 200, an offset of 150 or 200 moves every view
        // down by that amount, while 250 calls onDismiss and leaves the views at their last
        // translation.
        if (this.dismissThreshold < offset) {
            this.onDismiss.invoke();
            return;
        }
        for (View view2 : this.viewsToShareSlide) {
            view2.setTranslationY(offset);
        }
    }
}
