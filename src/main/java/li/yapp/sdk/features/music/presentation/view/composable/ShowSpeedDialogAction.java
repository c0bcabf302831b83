/*
 * Click action that opens the speed dialog by setting the shared showDialogState to true. Calling
 * it again while the dialog is open leaves the state unchanged.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import composition.MutableState;

import core.Unit;

import functions.Function0;

import runtime.Lambda;

public final class ShowSpeedDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final MutableState<Boolean> showDialogState;

    public ShowSpeedDialogAction(MutableState<Boolean> showDialogState) {
        super(0);
        this.showDialogState = showDialogState;
    }

    @Override
    public final Unit invoke() {
        this.showDialogState.setValue(true);
        return Unit.INSTANCE;
    }
}
