/*
 * Lays status layers over a player's picture. Three flags are remembered per player and set from
 * the player's listener callbacks, and the layers on top of the PlayerView read them. A new player
 * therefore starts with all three flags cleared.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import li.yapp.sdk.features.atom.domain.entity.appearance.Image

/**
 * A video: its player's picture, the placeholder until the first frame, a loading indicator while
 * it buffers, and a reload button when loading fails.
 */
@Composable
fun AtomVideo(modifier: Modifier, player: ExoPlayer, placeholder: Image, placeholderUri: Uri) {
    var buffering by remember(player) { mutableStateOf(false) }
    var failed by remember(player) { mutableStateOf(false) }
    var firstFrameShown by remember(player) { mutableStateOf(false) }
    // The listener is removed when the player changes or this composable leaves composition, so
    // callbacks stop updating these flags.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Any other playback state clears the flag, so the indicator hides once the player
                // is ready, idle or ended.
                buffering = playbackState == Player.STATE_BUFFERING
            }

            override fun onPlayerError(error: PlaybackException) {
                failed = true
            }

            // For the same player this is never reset, so the placeholder does not return after
            // the first frame, not even after a reload.
            override fun onRenderedFirstFrame() {
                firstFrameShown = true
            }
        }
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
    // Children stack in order: picture, placeholder, loading indicator, and then the reload button
    // on top, all centred.
    Box(modifier, contentAlignment = Alignment.Center) {
        // The controller is off, so the user gets no playback controls from this view.
        AndroidView(factory = { PlayerView(it).apply { useController = false; this.player = player } }, Modifier.matchParentSize())
        if (!firstFrameShown) {
            AtomVideoPlaceHolder(Modifier.matchParentSize(), placeholder, placeholderUri)
        }
        AnimatedVisibility(buffering, content = ComposableSingletonsAtomVideoKt.loadingIndicator)
        if (failed) {
            // The flag is cleared before prepare, which makes the player load its media again
            // after the error.
            IconButton(onClick = { failed = false; player.prepare() }, content = ComposableSingletonsAtomVideoKt.reloadIcon)
        }
    }
}

/** Stands in for a video's picture where there is no player. */
@Composable
fun VideoContentForPreview() {
    Box(Modifier.fillMaxSize().background(Color.DarkGray))
}
