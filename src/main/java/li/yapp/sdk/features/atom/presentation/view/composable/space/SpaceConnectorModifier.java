/*
 * Builds a composed modifier that records the element's position into remembered bounds state and
 * draws its content through ConnectorDrawer for the given containers and provider. The bounds
 * state and the position callback are each remembered once in their own slot. The same
 * MutableState is therefore written by the callback and read by the drawer across recompositions.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kp.ui.SizeStateUpdater;

import androidx.compose.runtime.SnapshotStateKt;

public final class SpaceConnectorModifier extends Lambda implements Function3 {
    public final List<AtomSpaceItemProvider.Item.Container> $items;
    public final AtomSpaceItemProvider $provider;

    public SpaceConnectorModifier(List<AtomSpaceItemProvider.Item.Container> list, AtomSpaceItemProvider atomSpaceItemProvider) {
        super(3);
        this.$items = list;
        this.$provider = atomSpaceItemProvider;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) receiver;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        // Three replaceable groups are started and three ended; the nested pair keeps each
        // remembered slot at a stable position, and the counts must stay balanced.
        composer.startReplaceableGroup(-2064166101);
        composer.startReplaceableGroup(-104286237);
        // Remembered bounds of the modified element
        Object stateValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The composer returns its Empty sentinel on the first read of a slot, so the state starts
        // at Rect.Zero until the first positioning; structural equality means writing an equal
        // Rect does not invalidate readers.
        if (stateValue == empty) {
            stateValue = SnapshotStateKt.mutableStateOf(Rect.Companion.getZero(), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(stateValue);
        }
        MutableState mutableState = (MutableState) stateValue;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-104286180);
        Object updater = composer.rememberedValue();
        // Remembered once and bound to the first state; this holds only because that state is
        // itself remembered in the slot above.
        if (updater == empty) {
            updater = new SizeStateUpdater(mutableState);
            composer.updateRememberedValue(updater);
        }
        Function1 positionCallback = (Function1) updater;
        composer.endReplaceableGroup();
        // A new ConnectorDrawer is built on every invocation with the current $items and
        // $provider, while the bounds state it reads is reused.
        Modifier result = DrawModifierKt.drawWithContent(OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, positionCallback), new ConnectorDrawer(this.$items, this.$provider, mutableState));
        composer.endReplaceableGroup();
        return result;
    }
}
