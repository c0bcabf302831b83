package kp.ui;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.geometry.Rect;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * Stores the size derived from the given layout coordinates.
 */
public final class SizeStateUpdater extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Mutable state for the content size.
     */
    public final MutableState<Rect> sizeState;

    /**
     * Initializes a new instance of the <code>SizeStateUpdater</code> class.
     *
     * @param sizeState A mutable state that holds the size of the content.
     */
    public SizeStateUpdater(MutableState<Rect> sizeState) {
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
        LayoutCoordinates coordinates2 = (LayoutCoordinates) coordinates;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coordinates2, "it");
        // The size is taken from the coordinates each time and replaces the previous value
        // outright.
        Rect size = androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInRoot(coordinates2);
        // Writing the state lets readers of sizeState pick up the new size.
        sizeState.setValue(size);
        return kotlin.Unit.INSTANCE;
    }
}
