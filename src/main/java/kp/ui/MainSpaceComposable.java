package kp.ui;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.animation.core.DecayAnimationSpec;

import androidx.compose.foundation.OverscrollEffect;

import androidx.compose.foundation.gestures.DefaultFlingBehavior;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.space.AtomSpaceItemProvider;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

import androidx.compose.foundation.lazy.layout.LazyLayoutKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.Density;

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
public final class MainSpaceComposable extends Lambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final MainSpaceState state;
    public final OverscrollEffect listState;
    public final MutableState<Rect> sizeState;
    public final State<AtomSpaceItemProvider> itemProviderState;
    public final List<ViewBlueprint> blueprints;
    public final Density constraints;

    public MainSpaceComposable(androidx.compose.ui.Modifier modifier, MainSpaceState state, OverscrollEffect listState, MutableState<Rect> sizeState, State<AtomSpaceItemProvider> itemProviderState, List<? extends ViewBlueprint> blueprints, Density constraints) {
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
        Composer appendComposer = (Composer) append;
        // The bitmask test skips work when inputs are unchanged and the composer allows skipping.
        if ((((Number) changes).intValue() & 0xb) == 2 && appendComposer.getSkipping()) {
            appendComposer.skipToGroupEnd();
        } else {
            MainSpaceState atomScrollableContainerState = this.state;
            // The required modifier of the state is applied before the offset and scroll
            // modifiers, so they wrap it.
            androidx.compose.ui.Modifier combine = this.modifier.then(atomScrollableContainerState.getRequiredModifier$YappliSDK_release());
            androidx.compose.ui.Modifier offsetModifier = androidx.compose.foundation.OverscrollKt.overscroll(combine, this.listState);
            MainSpaceState scrollableContainerState = this.state;
            Orientation scrollableContainerOrientation = Orientation.Vertical;
            OverscrollEffect listState = this.listState;
            appendComposer.startReplaceableGroup(1107739818);
            DecayAnimationSpec<Float> scrollDefault = SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(appendComposer, 0);
            // The overscroll effect is remembered and rebuilt only when the default overscroll
            // value changes.
            appendComposer.startReplaceableGroup(1157296644);
            boolean changedOverscroll = appendComposer.changed(scrollDefault);
            Object rememberedOverscroll = appendComposer.rememberedValue();
            Object Composer = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changedOverscroll || rememberedOverscroll == Composer) {
                rememberedOverscroll = new DefaultFlingBehavior(scrollDefault, androidx.compose.foundation.gestures.ScrollableKt.getDefaultScrollMotionDurationScale());
                appendComposer.updateRememberedValue(rememberedOverscroll);
            }
            appendComposer.endReplaceableGroup();
            appendComposer.endReplaceableGroup();
            // Vertical scrolling driven by the state, with listState as the other state argument.
            // True and false are the enabled and reverse flags, and there is no interaction
            // source.
            androidx.compose.ui.Modifier composed = androidx.compose.foundation.gestures.ScrollableKt.scrollable(offsetModifier, scrollableContainerState, scrollableContainerOrientation, listState, true, false, (DefaultFlingBehavior) rememberedOverscroll, null, null);
            appendComposer.startReplaceableGroup(1223834902);
            Object rememberedSizeChange = appendComposer.rememberedValue();
            // The size updater is remembered once, since it only captures sizeState.
            if (rememberedSizeChange == Composer) {
                rememberedSizeChange = new MainSpaceSizeUpdater(this.sizeState);
                appendComposer.updateRememberedValue(rememberedSizeChange);
            }
            appendComposer.endReplaceableGroup();
            // The size callback is added last, so it wraps all earlier modifiers.
            androidx.compose.ui.Modifier sizeLayoutModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(composed, (kotlin.jvm.functions.Function1) rememberedSizeChange);
            // The measure policy receives the blueprints, the state and the constraints. The item
            // provider is read from its State here, so a new provider recomposes this content.
            LazyLayoutKt.LazyLayout(this.itemProviderState.getValue(), sizeLayoutModifier, null, new li.yapp.sdk.features.atom.presentation.view.composable.space.SpaceMeasurer(this.blueprints, atomScrollableContainerState, this.constraints), appendComposer, 0, 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
