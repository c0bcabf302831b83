/*
 * Composes the video block's body inside a Box whose width fills the parent and whose height
 * follows the blueprint's video aspect ratio. The Box node is emitted by hand: the measure policy,
 * the composition locals and the composite key hash are set on the node before its modifier
 * content runs. When the player held in playerState is non-null, the block remembers an active
 * flag and attaches a setter for it through onActiveChanged. It then draws AtomVideo and launches
 * VideoPlaybackCoroutine keyed on the flag and on whether the surrounding scrollable container is
 * scrolling.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerStateKt;

public final class VideoPlayerContentLambda extends Lambda implements Function3 {
    public final VideoPlayerBlockViewBlueprint $blueprint;
    public final MutableState<ExoPlayer> $playerState;

    public VideoPlayerContentLambda(VideoPlayerBlockViewBlueprint videoPlayerBlockViewBlueprint, MutableState<ExoPlayer> playerState) {
        super(3);
        this.$blueprint = videoPlayerBlockViewBlueprint;
        this.$playerState = playerState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxScope containerScope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(containerScope, "$this$AtomContainer");
        // The body is skipped only when the bits under mask 81 equal 16 and the composer allows
        // skipping; any other pattern recomposes.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            VideoPlayerBlockViewBlueprint videoPlayerBlockViewBlueprint = this.$blueprint;
            // The width ratio is used as width over height, so a ratio of 1.5 on a 300 dp wide
            // parent gives a 200 dp tall box.
            Modifier boxModifier = AspectRatioKt.aspectRatio(fillWidth,
                    videoPlayerBlockViewBlueprint.getAppearance().getVideoAspectRatio().getWidthRatio(), false);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
            // If the composer's applier fails this check, composition aborts here instead of
            // emitting a node.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node at
            // this position is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            VideoPlayerKt.setNodeValue(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            VideoPlayerKt.setNodeValue(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when it differs from the
            // remembered one, so an unchanged hash costs no node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            boxContent.invoke(VideoPlayerKt.skippableUpdaterOf(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ExoPlayer player = VideoPlayerKt._access$VideoPlayer$lambda$0(this.$playerState);
            composer.startReplaceableGroup(1528396660);
            // Without a player the Box is still emitted but stays empty, and no playback effect is
            // launched.
            if (player != null) {
                composer.startReplaceableGroup(-105070375);
                Object rememberedState = composer.rememberedValue();
                Object emptySlot = Composer.Companion.getEmpty();
                // The active flag is created once, starting as false, and then survives
                // recompositions in this slot.
                if (rememberedState == emptySlot) {
                    rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedState);
                }
                composer.endReplaceableGroup();
                MutableState<Boolean> activeState = (MutableState<Boolean>) rememberedState;
                Modifier videoModifier = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(modifierCompanion, 1.0f),
                        videoPlayerBlockViewBlueprint.getAppearance().getVideoAspectRatio().getWidthRatio(), false);
                composer.startReplaceableGroup(-105070058);
                Object rememberedSetter = composer.rememberedValue();
                // The setter is also remembered once. It captures the same remembered state
                // object, so it never needs rebuilding.
                if (rememberedSetter == emptySlot) {
                    rememberedSetter = new VideoActiveSetterLambda(activeState);
                    composer.updateRememberedValue(rememberedSetter);
                }
                composer.endReplaceableGroup();
                AtomVideoKt.AtomVideo(VideoPlayerKt._access$onActiveChanged(videoModifier, (Function1) rememberedSetter), player,
                        videoPlayerBlockViewBlueprint.getAppearance().getPlaceholder(), videoPlayerBlockViewBlueprint.getPlaceholderImageUri(), composer, 4160);
                videoPlayerBlockViewBlueprint.getAppearance().getFullScreenButtonHidden();
                videoPlayerBlockViewBlueprint.getAppearance().getSoundButtonHidden();
                // The scroll flag is read from the nearest AtomScrollableContainerState provided
                // through the composition local.
                boolean isScrollInProgress = ((AtomScrollableContainerState) composer.consume(AtomScrollableContainerStateKt.getLocalAtomScrollableContainerState())).isScrollInProgress();
                // The effect restarts whenever the active value or the scroll flag changes, and
                // the previous run is cancelled. A new coroutine object is built on every
                // composition, but only the one passed when the keys change gets launched.
                EffectsKt.LaunchedEffect(activeState.getValue(), Boolean.valueOf(isScrollInProgress),
                        new VideoPlaybackCoroutine(isScrollInProgress, player, activeState, null), composer, 0);
            }
            // These ends close the groups and the node opened above, in reverse order, so adding
            // or removing a start requires the matching end here.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
