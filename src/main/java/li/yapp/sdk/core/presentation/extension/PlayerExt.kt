package li.yapp.sdk.core.presentation.extension

import androidx.media3.common.Player

/** Stops a pending [doOnPlaybackStateReady] before it runs. */
fun interface DoOnPlaybackStateReadyDisposable {
    fun dispose()
}

/**
 * Runs [action] once the player is ready: at once, giving null, when it already is; else on its
 * next ready state, and the returned disposable drops that wait.
 */
fun Player.doOnPlaybackStateReady(action: () -> Unit): DoOnPlaybackStateReadyDisposable? {
    if (playbackState == Player.STATE_READY) {
        action()
        return null
    }
    val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_READY) {
                // Removed before the action runs, so the action fires only once even if the player
                // becomes ready again.
                removeListener(this)
                action()
            }
        }
    }
    // Until this listener fires or is disposed, the player keeps a reference to it and to the
    // action.
    addListener(listener)
    return PlaybackStateReadyDisposable(this, listener)
}
