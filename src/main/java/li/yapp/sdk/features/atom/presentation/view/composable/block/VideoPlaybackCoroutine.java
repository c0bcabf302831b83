package li.yapp.sdk.features.atom.presentation.view.composable.block;

import al.p_2;

import d5.m_2;

import nk.l_2;
import nk.q_2;

import tn.e0_2;

import v0.u1_2;

import v4.i0_2;

/**
 * Effect body keyed on the active flag and scroll state. It decides whether the player should
 * play.
 */
@tk.e_2(c = "li.yapp.sdk.features.atom.presentation.view.composable.block.VideoPlayerKt$VideoPlayer$1$1$1$2", f = "VideoPlayer.kt", l = {}, m = "invokeSuspend")
public final class VideoPlaybackCoroutine extends tk.i_2 implements p_2 {
    public final u1_2<Boolean> $activeState$delegate;
    public final boolean $scrollInProgress;
    public final m_2 $this_apply;

    public VideoPlaybackCoroutine(boolean scrollInProgress, m_2 player, u1_2<Boolean> activeState, rk.d_2<? super VideoPlaybackCoroutine> completion) {
        super(2, (rk.d_2) completion);
        this.$scrollInProgress = scrollInProgress;
        this.$this_apply = player;
        this.$activeState$delegate = activeState;
    }

    @Override // tk.a_2
    public final rk.d_2<q_2> create(Object value, rk.d_2<?> completion) {
        m_2 player = this.$this_apply;
        u1_2<Boolean> activeState = this.$activeState$delegate;
        // Each run copies the captured scroll flag, player and state into a fresh instance.
        return (rk.d_2<q_2>) (rk.d_2) new VideoPlaybackCoroutine(this.$scrollInProgress, player, activeState, (rk.d_2) completion);
    }

    @Override // al.p_2
    public final Object invoke(Object scope, Object completion) {
        return ((VideoPlaybackCoroutine) (Object) create((e0_2) scope, (rk.d_2) completion)).invokeSuspend(q_2.a);
    }

    @Override // tk.a_2
    public final Object invokeSuspend(Object result) {
        sk.a_2 suspended = sk.a_2.COROUTINE_SUSPENDED;
        // This rethrows a failure passed into the coroutine before any player call.
        l_2.b(result);
        // Play only while active and the container is not scrolling
        if (this.$activeState$delegate.getValue().booleanValue() && !this.$scrollInProgress) {
            m_2 player = this.$this_apply;
            // State 1 is checked first so that k runs before play is enabled.
            if (((i0_2) player).y() == 1) {
                ((i0_2) player).k();
            }
            ((i0_2) player).F(true);
        } else {
            ((i0_2) this.$this_apply).F(false);
        }
        return q_2.a;
    }
}
