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
 * @param overscrollEffect Overscroll effect passed to the overscroll and scroll modifiers
 * @param sizeState MutableState instance containing the size of the main space
 * @param itemProviderState State instance containing the item provider for the main space
 * @param blueprints List of ViewBlueprint instances containing the view data for the main space
 * @param density Density passed on to the measure policy
 */
public final class MainSpaceComposable extends Lambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final MainSpaceState state;
    public final OverscrollEffect overscrollEffect;
    public final MutableState<Rect> sizeState;
    public final State<AtomSpaceItemProvider> itemProviderState;
    public final List<ViewBlueprint> blueprints;
    public final Density density;

    public MainSpaceComposable(androidx.compose.ui.Modifier modifier, MainSpaceState state, OverscrollEffect overscrollEffect, MutableState<Rect> sizeState, State<AtomSpaceItemProvider> itemProviderState, List<? extends ViewBlueprint> blueprints, Density density) {
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.overscrollEffect = overscrollEffect;
        this.sizeState = sizeState;
        this.itemProviderState = itemProviderState;
        this.blueprints = (List<ViewBlueprint>) blueprints;
        this.density = density;
    }

    /**
     * Lays out and displays the main space content
     * @param composerArg Composer instance to use when composing the main space content
     * @param changes Changed flags of the composition
     * @return The Unit instance
     */
    @Override
    public final Object invoke(Object composerArg, Object changes) {
        Composer composer = (Composer) composerArg;
        // The bitmask test skips work when inputs are unchanged and the composer allows skipping.
        if ((((Number) changes).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The required modifier of the state is applied before the offset and scroll
            // modifiers, so they wrap it.
            androidx.compose.ui.Modifier combine = this.modifier.then(this.state.getRequiredModifier$YappliSDK_release());
            androidx.compose.ui.Modifier overscrollModifier = androidx.compose.foundation.OverscrollKt.overscroll(combine, this.overscrollEffect);
            composer.startReplaceableGroup(1107739818);
            DecayAnimationSpec<Float> decaySpec = SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer, 0);
            // The fling behavior is remembered and rebuilt only when the decay spec changes.
            composer.startReplaceableGroup(1157296644);
            boolean changedDecaySpec = composer.changed(decaySpec);
            Object rememberedFlingBehavior = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changedDecaySpec || rememberedFlingBehavior == empty) {
                rememberedFlingBehavior = new DefaultFlingBehavior(decaySpec, androidx.compose.foundation.gestures.ScrollableKt.getDefaultScrollMotionDurationScale());
                composer.updateRememberedValue(rememberedFlingBehavior);
            }
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Vertical scrolling driven by the state, with the overscroll effect.
            // True and false are the enabled and reverse flags, and there is no interaction
            // source.
            androidx.compose.ui.Modifier composed = androidx.compose.foundation.gestures.ScrollableKt.scrollable(overscrollModifier, this.state, Orientation.Vertical, this.overscrollEffect, true, false, (DefaultFlingBehavior) rememberedFlingBehavior, null, null);
            composer.startReplaceableGroup(1223834902);
            Object rememberedSizeChange = composer.rememberedValue();
            // The size updater is remembered once, since it only captures sizeState.
            if (rememberedSizeChange == empty) {
                rememberedSizeChange = new MainSpaceSizeUpdater(this.sizeState);
                composer.updateRememberedValue(rememberedSizeChange);
            }
            composer.endReplaceableGroup();
            // The size callback is added last, so it wraps all earlier modifiers.
            androidx.compose.ui.Modifier sizeLayoutModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(composed, (kotlin.jvm.functions.Function1) rememberedSizeChange);
            // The measure policy receives the blueprints, the state and the density. The item
            // provider is read from its State here, so a new provider recomposes this content.
            LazyLayoutKt.LazyLayout(this.itemProviderState.getValue(), sizeLayoutModifier, null, new li.yapp.sdk.features.atom.presentation.view.composable.space.SpaceMeasurer(this.blueprints, this.state, this.density), composer, 0, 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
