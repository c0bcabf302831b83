/*
 * Handles a speed picked from the list. It stores the speed in the shared state, forwards it to
 * the outer callback, then closes the dialog by setting showDialogState to false.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import composition.MutableState;

import core.Unit;

import functions.Function1;

import runtime.Lambda;

public final class SpeedSelectedHandler extends Lambda<Unit> implements Function1<Float, Unit> {
    public final Function1<Float, Unit> onSpeedSelected;
    public final MutableState<Float> speedState;
    public final MutableState<Boolean> showDialogState;

    @SuppressWarnings("unchecked")
    public SpeedSelectedHandler(Function1<? super Float, Unit> onSpeedSelected, MutableState<Float> speedState, MutableState<Boolean> showDialogState) {
        super(1);
        this.onSpeedSelected = (Function1<Float, Unit>) onSpeedSelected;
        this.speedState = speedState;
        this.showDialogState = showDialogState;
    }

    @Override
    public final Unit invoke(Float speed) {
        // The state is updated before the callback runs, so the callback already sees the new
        // speed. If the callback throws, showDialogState is never cleared and the dialog stays
        // open.
        this.speedState.setValue(speed);
        this.onSpeedSelected.invoke(speed);
        this.showDialogState.setValue(false);
        return Unit.INSTANCE;
    }
}
