/*
 * Runnable that smoothly scrolls the given RecyclerView sideways by a fixed offset when run.
 */
package app.photoframe.listeners;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;

public final class ScrollRunnable implements Runnable {
    public final RecyclerView frameList;
    /**
     * Horizontal distance in pixels: positive values scroll toward the end, negative toward the
     * start, and the vertical delta is always zero.
     */
    public final int scrollOffset;

    public ScrollRunnable(RecyclerView frameList, int scrollOffset) {
        this.frameList = frameList;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public final void run() {
        RecyclerView frameList = this.frameList;
        Intrinsics.checkNotNullParameter(frameList, "$frameList");
        frameList.smoothScrollBy(scrollOffset, 0);
    }
}
