/*
 * Handles clicks on a title-button block by reporting a link action to the atom interface. Each
 * time it runs, it reads the button action and its event tracking from the captured blueprint and
 * wraps both in a LinkAction event.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

import kotlin.Unit;

public final class TitleButtonClickLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    public final AtomInterface $atomInterface;
    public final TitleButtonBlockViewBlueprint $this_AtomTitleButtonBlock;

    public TitleButtonClickLambda(TitleButtonBlockViewBlueprint titleButtonBlockViewBlueprint, AtomInterface atomInterface) {
        super(0);
        this.$atomInterface = atomInterface;
        this.$this_AtomTitleButtonBlock = titleButtonBlockViewBlueprint;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TitleButtonBlockViewBlueprint titleButtonBlockViewBlueprint = this.$this_AtomTitleButtonBlock;
        // One event is sent per invocation, so repeated clicks send repeated events.
        this.$atomInterface.event(new AtomInterface.Event.LinkAction(titleButtonBlockViewBlueprint.getButtonAction(), titleButtonBlockViewBlueprint.getEventTrackingForButtonAction()));
        return Unit.INSTANCE;
    }
}
