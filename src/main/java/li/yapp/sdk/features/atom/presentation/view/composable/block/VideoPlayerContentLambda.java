package li.yapp.sdk.features.atom.presentation.view.composable.block;

import al.q_2;

import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.h3_2;

import b2.e_2$a_2$a;

import bl.l_2;
import bl.n_2;

import d5.m_2;

import g.v_2;

import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerStateKt;

import ne.a1_2;

import v0.b3_2;
import v0.f0_2;
import v0.f0_2$b;
import v0.f2_2;
import v0.j_2$a_2$a;
import v0.u1_2;
import v0.y0_2;

import z1.b0_2;

/**
 * Body of the video block container. It lays out a box sized by the video aspect ratio and, once a
 * player exists, shows the video and drives playback.
 */
public final class VideoPlayerContentLambda extends n_2 implements q_2 {
    public final VideoPlayerBlockViewBlueprint $blueprint;
    public final u1_2<m_2> $playerState;

    public VideoPlayerContentLambda(VideoPlayerBlockViewBlueprint videoPlayerBlockViewBlueprint, u1_2<m_2> playerState) {
        super(3);
        this.$blueprint = videoPlayerBlockViewBlueprint;
        this.$playerState = playerState;
    }

    @Override // al.q_2
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        k0.h_2 containerScope = (k0.h_2) scopeArg;
        v0.j_2 composer = (v0.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        l_2.f(containerScope, "$this$AtomContainer");
        if ((changed & 81) != 16 || !composer.t()) {
            f0_2$b composerTrace = f0_2.a_5;
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.c;
            androidx.compose.ui.e_2 fillWidth = androidx.compose.foundation.layout.g_2.d(modifierCompanion);
            VideoPlayerBlockViewBlueprint videoPlayerBlockViewBlueprint = this.$blueprint;
            // The box fills the width and takes the blueprint's width ratio as its aspect ratio.
            androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.b_2.a(fillWidth,
                    videoPlayerBlockViewBlueprint.getAppearance().getVideoAspectRatio().getWidthRatio());
            composer.e(733328855);
            b0_2 measurePolicy = k0.f.c(h1.a_2.a_3.a, false, composer);
            composer.e(-1323940314);
            int compositeKeyHash = a1_2.m(composer);
            f2_2 localMap = composer.y();
            b2.e_2.E.getClass();
            e_2$a nodeFactory = b2.e_2.a_2.b_4;
            c1.a_2 boxContent = z1.q_2.b(boxModifier);
            // The layout node can only be emitted under the expected applier type. Any other type
            // ends in the call on the next line.
            if (!(composer.u() instanceof v0.d_2)) {
                a1_2.p();
                throw null;
            }
            composer.s();
            // While inserting, a new node is created. On recomposition the existing node is
            // reused.
            if (composer.k()) {
                composer.w(nodeFactory);
            } else {
                composer.z();
            }
            h3_2.h(composer, measurePolicy, b2.e_2.a_2.f_3);
            h3_2.h(composer, localMap, b2.e_2.a_2.e_4);
            e_2$a_2$a setCompositeKeyHash = b2.e_2.a_2.i;
            // The composite key hash is written only on insert or when it differs from the
            // remembered value.
            if (composer.k() || !l_2.a(composer.f(), Integer.valueOf(compositeKeyHash))) {
                v_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            boxContent.invoke(new b3_2(composer), composer, 0);
            composer.e(2058660585);
            m_2 player = VideoPlayerKt._access$VideoPlayer$lambda$0(this.$playerState);
            composer.e(1528396660);
            // Until the player state holds a player, only the empty box is laid out and there is
            // no video or playback effect.
            if (player != null) {
                composer.e(-105070375);
                Object rememberedState = composer.f();
                j_2$a_2$a emptySlot = v0.j_2.a_2.a;
                // The active flag starts false and is remembered, so it survives recomposition.
                if (rememberedState == emptySlot) {
                    rememberedState = b1.d_2.K(Boolean.FALSE);
                    composer.B(rememberedState);
                }
                composer.F();
                u1_2 activeState = (u1_2) rememberedState;
                androidx.compose.ui.e_2 videoModifier = androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.layout.g_2.d(modifierCompanion),
                        videoPlayerBlockViewBlueprint.getAppearance().getVideoAspectRatio().getWidthRatio());
                composer.e(-105070058);
                Object rememberedSetter = composer.f();
                // The setter is created once and remembered, so AtomVideo gets the same callback
                // instance each time.
                if (rememberedSetter == emptySlot) {
                    rememberedSetter = new VideoActiveSetterLambda(activeState);
                    composer.B(rememberedSetter);
                }
                composer.F();
                AtomVideoKt.AtomVideo(VideoPlayerKt._access$onActiveChanged(videoModifier, (al.l_2) rememberedSetter), player,
                        videoPlayerBlockViewBlueprint.getAppearance().getPlaceholder(), videoPlayerBlockViewBlueprint.getPlaceholderImageUri(), composer, 4160);
                videoPlayerBlockViewBlueprint.getAppearance().getFullScreenButtonHidden();
                videoPlayerBlockViewBlueprint.getAppearance().getSoundButtonHidden();
                boolean isScrollInProgress = ((AtomScrollableContainerState) composer.A(AtomScrollableContainerStateKt.getLocalAtomScrollableContainerState())).isScrollInProgress();
                // Keying on both active and scroll state relaunches the playback coroutine
                // whenever either changes.
                y0_2.d(Boolean.valueOf(((Boolean) activeState.getValue()).booleanValue()), Boolean.valueOf(isScrollInProgress),
                        new VideoPlaybackCoroutine(isScrollInProgress, player, activeState, null), composer);
            }
            // These closes unwind, in reverse order, the groups and the node opened above. Their
            // count must match the opens.
            composer.F();
            composer.F();
            composer.G();
            composer.F();
            composer.F();
            return nk.q_2.a;
        }
        composer.v();
        return nk.q_2.a;
    }
}
