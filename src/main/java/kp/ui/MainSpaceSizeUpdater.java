package kp.ui;

import bl.n_2;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;

import nk.q_2;

import v0.u1_2;

import z1.o_2;

/**
 * A class to update the main space size in a state.
 *
 * @param sizeState A mutable state object to keep track of the main space size.
 */
public final class MainSpaceSizeUpdater extends n_2 implements al.l_2 {
    /**
     * A mutable state object to keep track of the main space size.
     */
    public final u1_2<l1.d_2> sizeState;

    /**
     * Constructor for the MainSpaceSizeUpdater class.
     *
     * @param sizeState A mutable state object to keep track of the main space size.
     */
    public MainSpaceSizeUpdater(u1_2<l1.d_2> sizeState) {
        super(1);
        this.sizeState = sizeState;
    }

    /**
     * A method to update the main space size in a state.
     *
     * @param coordinates The coordinates of the main space layout.
     * @return A q_2 object.
     */
    @Override
    public final Object invoke(Object coordinates) {
        o_2 coordinates2 = (o_2) coordinates;
        bl.l_2.f(coordinates2, "it");
        // Uses a different size helper from SizeStateUpdater; keep each updater on the helper its
        // caller expects.
        l1.d_2 size = androidx.activity.n_2.o(coordinates2);
        // The store goes through the accessor on MainSpaceKt rather than setting sizeState
        // directly.
        MainSpaceKt._access$MainSpaceContents$lambda$8(sizeState, size);
        return q_2.a;
    }
}
