package kp.ui;

import bl.n_2;

import nk.q_2;

import v0.u1_2;

import z1.o_2;

/**
 * Stores the size derived from the given layout coordinates.
 */
public final class SizeStateUpdater extends n_2 implements al.l_2 {
    /**
     * Mutable state for the content size.
     */
    public final u1_2<l1.d_2> sizeState;

    /**
     * Initializes a new instance of the <code>SizeStateUpdater</code> class.
     *
     * @param sizeState A mutable state that holds the size of the content.
     */
    public SizeStateUpdater(u1_2<l1.d_2> sizeState) {
        super(1);
        this.sizeState = sizeState;
    }

    /**
     * Updates the size state from the layout coordinates.
     *
     * @param coordinates The layout coordinates.
     */
    @Override
    public final Object invoke(Object coordinates) {
        // A cast failure here means the caller passed something other than layout coordinates.
        o_2 coordinates2 = (o_2) coordinates;
        bl.l_2.f(coordinates2, "it");
        // The size is taken from the coordinates each time and replaces the previous value
        // outright.
        l1.d_2 size = androidx.activity.n_2.m(coordinates2);
        // Writing the state lets readers of sizeState pick up the new size.
        sizeState.setValue(size);
        return q_2.a;
    }
}
