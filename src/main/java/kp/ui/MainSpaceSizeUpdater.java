package kp.ui;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;

import androidx.compose.ui.geometry.Rect;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * A class to update the main space size in a state.
 *
 * @param sizeState A mutable state object to keep track of the main space size.
 */
public final class MainSpaceSizeUpdater extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * A mutable state object to keep track of the main space size.
     */
    public final MutableState<Rect> sizeState;

    /**
     * Constructor for the MainSpaceSizeUpdater class.
     *
     * @param sizeState A mutable state object to keep track of the main space size.
     */
    public MainSpaceSizeUpdater(MutableState<Rect> sizeState) {
        super(1);
        this.sizeState = sizeState;
    }

    /**
     * A method to update the main space size in a state.
     *
     * @param coordinates The coordinates of the main space layout.
     * @return The Unit object.
     */
    @Override
    public final Object invoke(Object coordinates) {
        LayoutCoordinates coordinates2 = (LayoutCoordinates) coordinates;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coordinates2, "it");
        // Uses a different size helper from SizeStateUpdater; keep each updater on the helper its
        // caller expects.
        Rect size = androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInWindow(coordinates2);
        sizeState.setValue(size);
        return kotlin.Unit.INSTANCE;
    }
}
