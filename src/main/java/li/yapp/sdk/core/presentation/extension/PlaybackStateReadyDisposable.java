/*
 * Holds a player and one listener so that dispose() can later detach that exact listener, ending
 * its callbacks.
 */
package li.yapp.sdk.core.presentation.extension;

import androidx.media3.common.Player;

public final class PlaybackStateReadyDisposable implements DoOnPlaybackStateReadyDisposable {
    public final Player.Listener listener;
    public final Player player;

    public PlaybackStateReadyDisposable(Player player, Player.Listener listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override // li.yapp.sdk.core.presentation.extension.DoOnPlaybackStateReadyDisposable
    public final void dispose() {
        // The listener is removed from the same player it was stored with.
        this.player.removeListener(this.listener);
    }
}
