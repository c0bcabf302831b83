/*
 * Attaches, during composition, a position listener that tells the caller's callback when the
 * element becomes mostly visible or hidden inside the enclosing scrollable container. It keeps one
 * Boolean MutableState across recompositions, reads the container state from its composition
 * local, and hands both, with the callback, to ScrollVisibilityLambda, which does the measuring on
 * each global positioning.
 */
package app.atom.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerStateKt;

public final class ScrollVisibilityModifier extends Lambda implements Function3 {
    public final Function1<Boolean, Unit> $onVisibilityChanged;

    public ScrollVisibilityModifier(Function1<? super Boolean, Unit> onVisibilityChanged) {
        super(3);
        this.$onVisibilityChanged = (Function1<Boolean, Unit>) onVisibilityChanged;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object flags) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        // These start group markers must stay paired with the endReplaceableGroup calls below, or
        // composition breaks.
        composer.startReplaceableGroup(171827303);
        composer.startReplaceableGroup(485605224);
        // Returns the state stored on an earlier composition, so isVisible survives recomposition
        // and later checks compare against the last reported value.
        Object remembered = composer.rememberedValue();
        // Creates the visibility state on first composition only.
        if (remembered == Composer.Companion.getEmpty()) {
            // Starting at false means an item that is already mostly visible on its first layout
            // still gets a true callback.
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState isVisible = (MutableState) remembered;
        composer.endReplaceableGroup();
        // Taken from the nearest provider of the composition local, which supplies the container
        // bounds the lambda measures against.
        AtomScrollableContainerState atomScrollableContainerState = (AtomScrollableContainerState) composer.consume(AtomScrollableContainerStateKt.getLocalAtomScrollableContainerState());
        Modifier result = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, new ScrollVisibilityLambda(atomScrollableContainerState, this.$onVisibilityChanged, isVisible));
        composer.endReplaceableGroup();
        return result;
    }
}
