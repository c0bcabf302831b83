package li.yapp.sdk.core.presentation.extension;

import androidx.media3.common.Player;

/**
 * Handle returned for a playback-ready listener; dispose detaches that listener from the player it
 * was added to.
 */
public final class PlaybackStateReadyDisposable implements DoOnPlaybackStateReadyDisposable {
    public final Player.Listener $listener;
    public final Player $this_doOnPlaybackStateReady;

    public PlaybackStateReadyDisposable(Player player, Player.Listener playerExtKt$doOnPlaybackStateReady$listener$1) {
        this.$this_doOnPlaybackStateReady = player;
        this.$listener = playerExtKt$doOnPlaybackStateReady$listener$1;
    }

    @Override // li.yapp.sdk.core.presentation.extension.DoOnPlaybackStateReadyDisposable
    public final void dispose() {
        // Removes the same listener instance held here.
        this.$this_doOnPlaybackStateReady.removeListener(this.$listener);
    }
}
