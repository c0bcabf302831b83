package app.atom.compose;

import al.q_2;

import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerStateKt;

import v0.f0_2;
import v0.f0_2$b;
import v0.u1_2;

/**
 * Composed modifier that remembers visibility per element and reports changes against the nearest
 * scrollable container.
 */
public final class ScrollVisibilityModifier extends bl.n_2 implements q_2 {
    public final al.l_2<Boolean, nk.q_2> $onVisibilityChanged;

    public ScrollVisibilityModifier(al.l_2<? super Boolean, nk.q_2> onVisibilityChanged) {
        super(3);
        this.$onVisibilityChanged = (al.l_2<Boolean, nk.q_2>) onVisibilityChanged;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object flags) {
        androidx.compose.ui.e_2 modifier = (androidx.compose.ui.e_2) modifierArg;
        v0.j_2 composer = (v0.j_2) composerArg;
        ((Number) flags).intValue();
        bl.l_2.f(modifier, "$this$composed");
        // These start and end group markers must stay paired with the F calls below, or
        // composition breaks.
        composer.e(171827303);
        f0_2$b composerState = f0_2.a_5;
        composer.e(485605224);
        Object remembered = composer.f();
        // Creates the visibility state on first composition only.
        if (remembered == v0.j_2.a_2.a) {
            remembered = b1.d_2.K(Boolean.FALSE);
            composer.B(remembered);
        }
        u1_2 isVisible = (u1_2) remembered;
        composer.F();
        // Reads the container state from the composition local so the measurement uses the
        // enclosing scroll area.
        AtomScrollableContainerState atomScrollableContainerState = (AtomScrollableContainerState) composer.A(AtomScrollableContainerStateKt.getLocalAtomScrollableContainerState());
        androidx.compose.ui.e_2 result = androidx.compose.ui.layout.b_2.a(modifier, new ScrollVisibilityLambda(atomScrollableContainerState, this.$onVisibilityChanged, isVisible));
        composer.F();
        return result;
    }
}
