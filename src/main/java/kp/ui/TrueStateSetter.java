package kp.ui;

import bl.n_2;

import nk.q_2;

import v0.u1_2;

import z1.o_2;

/**
 * Sets the state of a boolean variable to true.
 */
public final class TrueStateSetter extends n_2 implements al.l_2 {
    /**
     * The state of the boolean variable.
     */
    public final u1_2<Boolean> visibleState;

    /**
     * Initializes a new instance of the <code>TrueStateSetter</code> class.
     *
     * @param visibleState The state of the boolean variable.
     */
    public TrueStateSetter(u1_2<Boolean> visibleState) {
        super(1);
        this.visibleState = visibleState;
    }

    /**
     * Sets the state of the boolean variable to true.
     *
     * @param coordinates The layout coordinates.
     */
    @Override
    public final Object invoke(Object coordinates) {
        // The coordinates are only checked for null; their content is ignored.
        bl.l_2.f((o_2) coordinates, "it");
        // Every call stores true, so once set the flag is not reset here.
        Boolean bool = true;
        visibleState.setValue(bool);
        return q_2.a;
    }
}
