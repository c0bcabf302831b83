/*
 * Composable content that shows the current playback speed in a full-width, horizontally centred
 * box and opens the speed dialog when tapped. invoke emits the box layout node by hand. It then
 * reads speedState, remembers one ShowSpeedDialogAction bound to showDialogState, and passes both
 * the speed and the action to the stateful current-speed composable. Every startReplaceableGroup
 * and startReusableNode here has a matching end call, closed in reverse order before returning.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import alignment.Alignment;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNodeConstructor;
import androidx.compose.ui.platform.Updater;

import animation.AnimatedVisibilityScope;

import box.BoxKt;

import composables.ComposableLambdaImpl;

import composeutil.ComposerKt;

import composition.Applier;
import composition.Composer;
import composition.CompositionLocalMap;
import composition.MutableState;
import composition.SkippableUpdater;

import core.Unit;

import functions.Function0;
import functions.Function3;

import helpers.ComposeHelpers;

import layout.Materializer;
import layout.MeasurePolicy;

import nodes.LayoutNode;
import nodes.LayoutNodeSetter;

import runtime.Intrinsics;
import runtime.Lambda;

public final class CurrentSpeedContent extends Lambda implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    public final MutableState<Float> speedState;
    public final MutableState<Boolean> showDialogState;

    public CurrentSpeedContent(MutableState<Float> speedState, MutableState<Boolean> showDialogState) {
        super(3);
        this.speedState = speedState;
        this.showDialogState = showDialogState;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Unit invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, Integer num) {
        num.intValue();
        // The modifier first fills the parent width, then wraps the content to its own size,
        // centred horizontally within that width.
        Modifier modifier = SizeKt.wrapContentSize(SizeKt.fillMaxWidth(Modifier.Companion.INSTANCE), Alignment.Companion.CenterHorizontally, 2);
        // Inlined Box layout that hosts the current speed
        composer.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.CenterHorizontally, false, composer);
        composer.startReplaceableGroup(-1323940314);
        // The key hash and current locals are captured before the node is emitted so they can be
        // written into it below.
        int compositeKeyHash = ComposerKt.currentCompositeKeyHash(composer);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        LayoutNodeConstructor layoutNodeConstructor = LayoutNode.Companion.Constructor;
        ComposableLambdaImpl content = Materializer.materialize(modifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposerKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // On the first composition a new layout node is created; on recomposition the existing
        // node is reused.
        if (composer.getInserting()) {
            composer.createNode(layoutNodeConstructor);
        } else {
            composer.useNode();
        }
        Updater.set(composer, measurePolicy, LayoutNode.Companion.SetMeasurePolicy);
        Updater.set(composer, localMap, LayoutNode.Companion.SetResolvedCompositionLocals);
        LayoutNodeSetter setCompositeKeyHash = LayoutNode.Companion.SetCompositeKeyHash;
        // The key hash is written only when inserting or when the remembered value differs from
        // the current hash, which avoids rewriting an unchanged value.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        // Runs the materialized modifier content against the node before the box children are
        // emitted.
        content.invoke(new SkippableUpdater(composer), composer, Integer.valueOf(0));
        composer.startReplaceableGroup(2058660585);
        // Reading speedState during composition ties this content to it, so a new speed triggers
        // recomposition with the updated value.
        float speed = this.speedState.getValue().floatValue();
        composer.startReplaceableGroup(407410933);
        Object remembered = composer.rememberedValue();
        MutableState<Boolean> showDialogState = this.showDialogState;
        // The action is created once for this slot and kept afterwards. It is not rebuilt on later
        // compositions, because no change check is made.
        if (remembered == Composer.Companion.Empty) {
            remembered = new ShowSpeedDialogAction(showDialogState);
            composer.updateRememberedValue(remembered);
        }
        Function0<Unit> onClick = (Function0<Unit>) remembered;
        composer.endReplaceableGroup();
        // Only the speed and the remembered click action vary between calls; the other arguments
        // are fixed.
        MusicChangeSpeedKt._access$StateFulCurrentMusicSpeed(null, speed, onClick, composer, 384, 1);
        composer.endReplaceableGroup();
        // Closes the node and then the enclosing groups, mirroring the order in which they were
        // opened.
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
