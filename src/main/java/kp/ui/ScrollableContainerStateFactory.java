package kp.ui;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceScrollableContainerState;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;

/**
 * A callback for creating a scrollable container state.
 */
public final class ScrollableContainerStateFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * The [MainSpaceState] used to create the scrollable container state.
     */
    public final MainSpaceState state;

    /**
     * The size of the scrollable container.
     */
    public final MutableState<Rect> sizeState;

    /**
     * Creates an instance of the [ScrollableContainerStateFactory] class.
     *
     * @param state      The [MainSpaceState] used to create the scrollable container state.
     * @param sizeState  The size of the scrollable container.
     */
    public ScrollableContainerStateFactory(MainSpaceState state, MutableState<Rect> sizeState) {
        super(0);
        this.state = state;
        this.sizeState = sizeState;
    }

    /**
     * Creates a scrollable container state.
     *
     * @return The scrollable container state.
     */
    @Override
    public final Object invoke() {
        // Each call builds a new state object from the captured state and size; any reuse must
        // come from the caller remembering it.
        return new MainSpaceScrollableContainerState(this.state, this.sizeState);
    }
}
