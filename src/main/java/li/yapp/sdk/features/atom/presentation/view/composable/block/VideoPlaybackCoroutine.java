/*
 * Starts or pauses an ExoPlayer from two inputs: a scroll flag fixed when the coroutine object is
 * built and an active flag read from state when it runs. The body has no suspension point, so one
 * run finishes in a single step. A new instance is needed for each change of inputs.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "li.yapp.sdk.features.atom.presentation.view.composable.block.VideoPlayerKt$VideoPlayer$1$1$1$2", f = "VideoPlayer.kt", l = {}, m = "invokeSuspend")
public final class VideoPlaybackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState<Boolean> $activeState$delegate;
    public final boolean $scrollInProgress;
    public final ExoPlayer $this_apply;

    public VideoPlaybackCoroutine(boolean scrollInProgress, ExoPlayer player, MutableState<Boolean> activeState, Continuation<? super VideoPlaybackCoroutine> completion) {
        super(2, (Continuation) completion);
        this.$scrollInProgress = scrollInProgress;
        this.$this_apply = player;
        this.$activeState$delegate = activeState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ExoPlayer player = this.$this_apply;
        MutableState<Boolean> activeState = this.$activeState$delegate;
        return (Continuation<Unit>) (Continuation) new VideoPlaybackCoroutine(this.$scrollInProgress, player, activeState, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // A fresh instance is built and its body runs at once, with Unit as the resumed value.
        return ((VideoPlaybackCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here before the player is touched.
        ResultKt.throwOnFailure(result);
        // Play only while active and the container is not scrolling
        if (this.$activeState$delegate.getValue().booleanValue() && !this.$scrollInProgress) {
            ExoPlayer player = this.$this_apply;
            // An idle player is prepared before play is enabled.
            if (player.getPlaybackState() == Player.STATE_IDLE) {
                player.prepare();
            }
            player.setPlayWhenReady(true);
        } else {
            // When inactive or scrolling, play is only disabled; the player is neither stopped nor
            // released, so its position is kept.
            this.$this_apply.setPlayWhenReady(false);
        }
        return Unit.INSTANCE;
    }
}
