package kp.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * Sets the state of a boolean variable to true.
 */
public final class TrueStateSetter extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The state of the boolean variable.
     */
    public final MutableState<Boolean> visibleState;

    /**
     * Initializes a new instance of the <code>TrueStateSetter</code> class.
     *
     * @param visibleState The state of the boolean variable.
     */
    public TrueStateSetter(MutableState<Boolean> visibleState) {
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((LayoutCoordinates) coordinates, "it");
        // Every call stores true, so once set the flag is not reset here.
        visibleState.setValue(true);
        return Unit.INSTANCE;
    }
}
