/*
 * Composable content that lists the available speeds in a full-width box and reports the one
 * chosen. invoke emits the box node by hand and reads the current speed from speedState. It then
 * remembers a SpeedSelectedHandler built from the outer callback and both states, and passes the
 * list, the speed and the handler to the speed list composable. A selection made through that
 * handler updates speedState, calls the outer callback and hides the dialog by clearing
 * showDialogState.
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

import functions.Function1;
import functions.Function3;

import helpers.ComposeHelpers;

import java.util.List;

import layout.Materializer;
import layout.MeasurePolicy;

import nodes.LayoutNode;
import nodes.LayoutNodeSetter;

import runtime.Intrinsics;
import runtime.Lambda;

public final class SpeedSelectionContent extends Lambda implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    public final List<Float> speeds;
    public final Function1<Float, Unit> onSpeedSelected;
    public final MutableState<Float> speedState;
    public final MutableState<Boolean> showDialogState;

    /**
     * Parameters arrive in a different order from the fields and as raw types. The caller must
     * pass a Float state, a Boolean state, a list of Float and a Float callback, or later casts
     * fail.
     */
    public SpeedSelectionContent(MutableState speedState, MutableState showDialogState, List speeds, Function1 onSpeedSelected) {
        super(3);
        this.speeds = speeds;
        this.onSpeedSelected = onSpeedSelected;
        this.speedState = speedState;
        this.showDialogState = showDialogState;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Unit invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, Integer num) {
        num.intValue();
        // The modifier centres the content horizontally within the full width, while the box
        // itself aligns its children to the top start.
        Modifier modifier = SizeKt.wrapContentSize(SizeKt.fillMaxWidth(Modifier.Companion.INSTANCE), Alignment.Companion.CenterHorizontally, 2);
        List<Float> speedList = this.speeds;
        // Inlined Box layout that hosts the speed list
        composer.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.TopStart, false, composer);
        composer.startReplaceableGroup(-1323940314);
        // The key hash and locals are captured before the node is emitted so they can be written
        // into it below.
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
        // the current hash.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        // Runs the materialized modifier content against the node before the list is emitted
        // inside the box.
        content.invoke(new SkippableUpdater(composer), composer, Integer.valueOf(0));
        composer.startReplaceableGroup(2058660585);
        MutableState<Float> speedState = this.speedState;
        // Reading speedState here ties this content to it, so a new speed recomposes the list with
        // the updated selection.
        float speed = speedState.getValue().floatValue();
        Function1<Float, Unit> onSpeedSelected = this.onSpeedSelected;
        composer.startReplaceableGroup(407410329);
        // The handler is rebuilt when onSpeedSelected changes between compositions, so a new outer
        // callback is never shadowed by a stale one. A change to either state alone does not
        // rebuild it.
        boolean changed = composer.changed(onSpeedSelected);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.Empty) {
            remembered = new SpeedSelectedHandler(onSpeedSelected, speedState, this.showDialogState);
            composer.updateRememberedValue(remembered);
        }
        Function1<Float, Unit> handler = (Function1<Float, Unit>) remembered;
        composer.endReplaceableGroup();
        // Passes the list, the current speed and the remembered handler; the remaining arguments
        // are fixed.
        MusicChangeSpeedKt._access$MusicSpeedsSelectList(speedList, speed, null, handler, composer, 8, 4);
        composer.endReplaceableGroup();
        // Closes the node and then the enclosing groups, in the reverse of their opening order.
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
