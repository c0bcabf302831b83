/*
 * On effect disposal, stores the player's current position in shared state and then releases the
 * player.
 */
package li.yapp.sdk.features.video.presentation.view.composable

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

class PlayerPositionDisposable(
    private val player: ExoPlayer,
    private val positionState: MutableState<Long?>,
) : DisposableEffectResult {
    override fun dispose() {
        // The position is read before release, and the listener seeks to it once the next player
        // is ready.
        positionState.value = player.currentPosition
        player.release()
    }
}
