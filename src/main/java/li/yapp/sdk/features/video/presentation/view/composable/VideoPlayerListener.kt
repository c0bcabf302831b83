/*
 * Turns ExoPlayer events into Compose state: it applies a saved seek position once the player
 * becomes ready, keeps a buffering flag in step with loading and playing, and forwards playing
 * changes to a callback. The pending position is written when a player is released and used up
 * here, so it passes the position once from one player instance to the next. Each flag update
 * reads the player's own loading and playing values, so both callbacks use the same rule whichever
 * event arrives first.
 */
package li.yapp.sdk.features.video.presentation.view.composable

import androidx.compose.runtime.MutableState

import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.ExoPlayer

/**
 * The two MutableState values are owned by the screen composable; this listener only writes them,
 * and isPlayingCallback is called on every playing change.
 */
class VideoPlayerListener(
    private val player: ExoPlayer,
    private val isPlayingCallback: (Boolean) -> Unit,
    private val isBufferingState: MutableState<Boolean>,
    private val pendingSeekPosition: MutableState<Long?>,
) : Player.Listener {
    /**
     * Seeks only on STATE_READY, when media is loaded to seek within; any other state leaves the
     * pending position in place for a later READY.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            pendingSeekPosition.value?.let(player::seekTo)
            // Cleared after the seek so later READY transitions, such as the end of a rebuffer,
            // don't jump back to the saved spot; if it was already null, no seek happens.
            pendingSeekPosition.value = null
        }
    }

    /**
     * The spinner shows only while loading without playing: loading true and not playing gives
     * true, while loading during playback gives false.
     */
    override fun onIsLoadingChanged(isLoading: Boolean) {
        isBufferingState.value = isLoading && !player.isPlaying
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Reads isPlaying from the player rather than the parameter, so the result follows the
        // same rule as onIsLoadingChanged.
        isBufferingState.value = player.isLoading && !player.isPlaying
        // Reported after the buffering flag is set, so the caller sees the new playing value with
        // the spinner already updated.
        isPlayingCallback(isPlaying)
    }

    // Unused Callbacks
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) { }
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) { }
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) { }
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) { }
    override fun onVolumeChanged(volume: Float) { }
    override fun onSurfaceSizeChanged(width: Int, height: Int) { }
    override fun onRenderedFirstFrame() { }
    override fun onCues(cues: MutableList<Cue>) { }
    override fun onCues(cueGroup: CueGroup) { }
    override fun onMetadata(metadata: Metadata) { }
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) { }
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) { }
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) { }
    override fun onPlayerErrorChanged(error: PlaybackException?) { }
    override fun onPlayerError(error: PlaybackException) { }
    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) { }
    override fun onRepeatModeChanged(repeatMode: Int) { }
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) { }
    override fun onTracksChanged(tracks: Tracks) { }
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) { }
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) { }
    override fun onEvents(player: Player, events: Player.Events) { }
    override fun onLoadingChanged(isLoading: Boolean) { }
    override fun onAudioSessionIdChanged(audioSessionId: Int) { }
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) { }
    override fun onTimelineChanged(timeline: Timeline, reason: Int) { }
    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) { }
    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) { }
    override fun onPositionDiscontinuity(reason: Int) { }
    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) { }
    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) { }
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) { }
    override fun onVideoSizeChanged(videoSize: VideoSize) { }
    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) { }
}
