package kp.ui;

import al.p_2;

import bl.n_2;

import e0.r0_2;

import f0.u_2;

import g0.c1_2;

import h0.i0_2;

import java.util.List;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.space.AtomSpaceItemProvider;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

import m0.x_2;

import nk.q_2;

import v0.f0_2;
import v0.f0_2$b;
import v0.j_2$a_2$a;
import v0.t3_2;
import v0.u1_2;

/**
 * MainSpaceComposable lays out and displays the main space content.
 * @param modifier Modifier for the main space layout
 * @param state MainSpaceState instance that contains the state of the main space
 * @param listState State passed to the offset and scroll modifiers
 * @param sizeState MutableState instance containing the size of the main space
 * @param itemProviderState State instance containing the item provider for the main space
 * @param blueprints List of ViewBlueprint instances containing the view data for the main space
 * @param constraints Value passed on to the measure policy
 */
public final class MainSpaceComposable extends n_2 implements p_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final MainSpaceState state;
    public final c1_2 listState;
    public final u1_2<l1.d_2> sizeState;
    public final t3_2<AtomSpaceItemProvider> itemProviderState;
    public final List<ViewBlueprint> blueprints;
    public final t2.c_2 constraints;

    public MainSpaceComposable(androidx.compose.ui.Modifier modifier, MainSpaceState state, c1_2 listState, u1_2<l1.d_2> sizeState, t3_2<AtomSpaceItemProvider> itemProviderState, List<? extends ViewBlueprint> blueprints, t2.c_2 constraints) {
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.listState = listState;
        this.sizeState = sizeState;
        this.itemProviderState = itemProviderState;
        this.blueprints = (List<ViewBlueprint>) blueprints;
        this.constraints = constraints;
    }

    /**
     * Lays out and displays the main space content
     * @param append Composer instance to use when composing the main space content
     * @param changes Changed flags of the composition
     * @return The Unit instance
     */
    @Override
    public final Object invoke(Object append, Object changes) {
        v0.j_2 appendComposer = (v0.j_2) append;
        // The bitmask test skips work when inputs are unchanged and the composer allows skipping.
        if ((((Number) changes).intValue() & 0xb) == 2 && appendComposer.t()) {
            appendComposer.v();
        } else {
            f0_2$b marker = f0_2.a_5;
            MainSpaceState atomScrollableContainerState = this.state;
            // The required modifier of the state is applied before the offset and scroll
            // modifiers, so they wrap it.
            androidx.compose.ui.Modifier combine = this.modifier.then(atomScrollableContainerState.getRequiredModifier$YappliSDK_release());
            androidx.compose.ui.Modifier offsetModifier = androidx.activity.n_2.M(combine, this.listState);
            MainSpaceState scrollableContainerState = this.state;
            i0_2 scrollableContainerOrientation = i0_2.Vertical;
            c1_2 listState = this.listState;
            appendComposer.e(1107739818);
            u_2 scrollDefault = r0_2.a(appendComposer);
            // The overscroll effect is remembered and rebuilt only when the default overscroll
            // value changes.
            appendComposer.e(1157296644);
            boolean changedOverscroll = appendComposer.H(scrollDefault);
            Object rememberedOverscroll = appendComposer.f();
            j_2$a_2$a Composer = v0.j_2.a_2.a;
            if (changedOverscroll || rememberedOverscroll == Composer) {
                rememberedOverscroll = new h0.e_2(scrollDefault);
                appendComposer.B(rememberedOverscroll);
            }
            appendComposer.F();
            appendComposer.F();
            // Vertical scrolling driven by the state, with listState as the other state argument.
            // True and false are the enabled and reverse flags, and there is no interaction
            // source.
            androidx.compose.ui.Modifier composed = androidx.compose.foundation.gestures.a_2.b(offsetModifier, scrollableContainerState, scrollableContainerOrientation, listState, true, false, (h0.e_2) rememberedOverscroll, null);
            appendComposer.e(1223834902);
            Object rememberedSizeChange = appendComposer.f();
            // The size updater is remembered once, since it only captures sizeState.
            if (rememberedSizeChange == Composer) {
                rememberedSizeChange = new MainSpaceSizeUpdater(this.sizeState);
                appendComposer.B(rememberedSizeChange);
            }
            appendComposer.F();
            // The size callback is added last, so it wraps all earlier modifiers.
            androidx.compose.ui.Modifier sizeLayoutModifier = androidx.compose.ui.layout.b_2.a(composed, (al.l_2) rememberedSizeChange);
            // The measure policy receives the blueprints, the state and the constraints. The item
            // provider is read from its State here, so a new provider recomposes this content.
            x_2.b(MainSpaceKt._access$MainSpaceContents$lambda$3(this.itemProviderState), sizeLayoutModifier, null, new li.yapp.sdk.features.atom.presentation.view.composable.space.SpaceMeasurer(this.blueprints, atomScrollableContainerState, this.constraints), appendComposer, 0, 4);
        }
        return q_2.a;
    }
}
