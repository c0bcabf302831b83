package li.yapp.sdk.core.presentation.extension;

import v4.i0_2;

/**
 * Handle returned for a playback-ready listener; dispose detaches that listener from the player it
 * was added to.
 */
public final class PlaybackStateReadyDisposable implements DoOnPlaybackStateReadyDisposable {
    public final PlayerExtKt$doOnPlaybackStateReady$listener$1 $listener;
    public final i0_2 $this_doOnPlaybackStateReady;

    public PlaybackStateReadyDisposable(i0_2 player, PlayerExtKt$doOnPlaybackStateReady$listener$1 playerExtKt$doOnPlaybackStateReady$listener$1) {
        this.$this_doOnPlaybackStateReady = player;
        this.$listener = playerExtKt$doOnPlaybackStateReady$listener$1;
    }

    @Override // li.yapp.sdk.core.presentation.extension.DoOnPlaybackStateReadyDisposable
    public final void dispose() {
        // Removes the same listener instance held here.
        this.$this_doOnPlaybackStateReady.j0(this.$listener);
    }
}
