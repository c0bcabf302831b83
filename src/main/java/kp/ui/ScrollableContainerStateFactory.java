package kp.ui;

import bl.n_2;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt$MainSpaceContents$atomScrollableContainerState$2$1$1;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

import v0.u1_2;

/**
 * A callback for creating a scrollable container state.
 */
public final class ScrollableContainerStateFactory extends n_2 implements al.a_2 {
    /**
     * The [MainSpaceState] used to create the scrollable container state.
     */
    public final MainSpaceState state;

    /**
     * The size of the scrollable container.
     */
    public final u1_2<l1.d_2> sizeState;

    /**
     * Creates an instance of the [ScrollableContainerStateFactory] class.
     *
     * @param state      The [MainSpaceState] used to create the scrollable container state.
     * @param sizeState  The size of the scrollable container.
     */
    public ScrollableContainerStateFactory(MainSpaceState state, u1_2<l1.d_2> sizeState) {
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
        return new MainSpaceKt$MainSpaceContents$atomScrollableContainerState$2$1$1(this.state, this.sizeState);
    }
}
