/*
 * Coordinates playback of several Media3 players that share one block, choosing which of them play
 * according to the block's VideoPlayType. One mediator per block is kept in a weak map, and
 * callers register and unregister players with a priority. Entries stay sorted by priority, so
 * index 0 is the first candidate. Changing playWhenReady, adding a player while the current one is
 * not ready, removing the current player, and (in sequential mode) a player reaching STATE_ENDED
 * all lead to applyPlayWhenReady, which prunes cleared entries and then activates or pauses
 * players. Positions of removed ready players are stored by priority and restored on the next
 * activation of an entry with that priority.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.media3.common.C
import androidx.media3.common.Player
import java.lang.ref.SoftReference
import java.util.WeakHashMap
import li.yapp.sdk.core.presentation.extension.DoOnPlaybackStateReadyDisposable
import li.yapp.sdk.core.presentation.extension.doOnPlaybackStateReady
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance.VideoPlayType
import li.yapp.sdk.features.atom.domain.entity.block.Block

/**
 * Obtained through `instanceForBlock` in order
 * to manage multiple videos within one block.
 *
 * usage.
 * ```
 * val mediator = VideoPlayerMediator.instanceForBlock(block)
 * mediator.addPlayer(priority, player)
 * ```
 */
class VideoPlayerMediator private constructor() {

    companion object {
        /**
         * Weak keys let a mediator go once its Block is no longer referenced elsewhere; lookups
         * use the Block's equals, so equal blocks share one mediator.
         */
        private val mediatorsByBlock = WeakHashMap<Block, VideoPlayerMediator>()

        fun instanceForBlock(block: Block): VideoPlayerMediator {
            return mediatorsByBlock[block] ?: VideoPlayerMediator()
                .also { mediatorsByBlock[block] = it }
        }

        private fun activatePlayer(mediator: VideoPlayerMediator, player: Player) {
            // Repeat types loop each video on its own, while the other types turn repeat off so
            // the player can reach STATE_ENDED.
            player.repeatMode = when (mediator.videoPlayType) {
                VideoPlayType.PLAY_ALL_ONCE,
                VideoPlayType.PLAY_ONE_SEQUENTIAL,
                VideoPlayType.PLAY_ONE_ONCE -> Player.REPEAT_MODE_OFF
                VideoPlayType.PLAY_ALL_REPEAT,
                VideoPlayType.PLAY_ONE_REPEAT -> Player.REPEAT_MODE_ONE
            }
            // An idle player must be prepared before it can play, and an ended one is rewound to
            // its default position so it starts again.
            if (player.playbackState == Player.STATE_IDLE) {
                player.prepare()
            } else if (player.playbackState == Player.STATE_ENDED) {
                player.seekToDefaultPosition()
            }
            // The stored position is consumed here, so only the first activation after a removal
            // resumes; with no matching entry or no stored position the value is C.TIME_UNSET.
            val resumePosition = mediator.entries.firstOrNull { it.player == player }
                ?.priority?.let { priority -> mediator.resumePositions.remove(priority) }
                ?: C.TIME_UNSET
            // Dropping an earlier pending seek keeps two ready callbacks from seeking the same
            // player.
            mediator.pendingSeekDisposables.remove(player)?.dispose()
            if (resumePosition != C.TIME_UNSET) {
                // resume from the stored position once the player is ready
                player.doOnPlaybackStateReady {
                    player.seekTo(resumePosition)
                    player.playWhenReady = true
                }?.also { mediator.pendingSeekDisposables[player] = it }
            } else {
                player.playWhenReady = true
            }
        }

    }

    /**
     * The SoftReference keeps entries from holding players alive; once it is cleared, player
     * returns null and EmptyEntryMatcher prunes the entry.
     */
    class PlayerEntry(val priority: Int, player: Player) {
        private val playerRef = SoftReference(player)
        val player: Player? get() = playerRef.get()
    }

    var playWhenReady = false
        set(value) {
            // Only a real change reapplies, so setting the same value twice does nothing.
            if (field != value) {
                field = value
                applyPlayWhenReady(newValue = value)
            }
        }

    private val listener: Player.Listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // Registered only in PLAY_ONE_SEQUENTIAL mode; reapplying on end advances to the next
            // entry.
            if (playbackState == Player.STATE_ENDED) {
                applyPlayWhenReady(newValue = playWhenReady)
            }
        }
    }

    /**
     * addPlayer reads this value to decide whether to register the listener, so a later change
     * does not affect players that are already added.
     */
    var videoPlayType: VideoPlayType = VideoPlayType.PLAY_ONE_ONCE
    val entries = ArrayList<PlayerEntry>()
    /**
     * Keyed by priority, so players that share a priority share one stored position.
     */
    private val resumePositions = HashMap<Int, Long>()
    private val pendingSeekDisposables = WeakHashMap<Player, DoOnPlaybackStateReadyDisposable>()

    /**
     * SoftReference 1 depth only, 2 depth under `entries` list for securely removal of player from list
     */
    private var currentPlayer = SoftReference<Player>(null)

    private fun applyPlayWhenReady(newValue: Boolean) {
        // Pruning first keeps cleared players out of the index-based choices below.
        entries.removeIf(EmptyEntryMatcher)
        if (newValue) {
            when (videoPlayType) {
                VideoPlayType.PLAY_ALL_ONCE -> {
                    // Skipping ended players makes each video play once, whereas the repeat branch
                    // reactivates every player and rewinds the ended ones.
                    entries.mapNotNull { it.player }
                        .filterNot { it.playbackState == Player.STATE_ENDED }
                        .forEach { activatePlayer(this, it) }
                }
                VideoPlayType.PLAY_ALL_REPEAT -> {
                    entries.mapNotNull { it.player }
                        .forEach { activatePlayer(this, it) }
                }
                VideoPlayType.PLAY_ONE_SEQUENTIAL -> {
                    val currentPlayer = currentPlayer.get()
                    if (currentPlayer != null) {
                        // Example: with priorities 1, 2, 3 and the priority-2 player ended,
                        // indexOfFirst gives 1 and getOrNull(2) picks the priority-3 player. If
                        // the ended player is last, nothing changes.
                        if (currentPlayer.playbackState == Player.STATE_ENDED) {
                            // check the next player
                            val nextPlayer = entries.indexOfFirst { it.player == currentPlayer }
                                .let { entries.getOrNull(it + 1)?.player }
                            if (nextPlayer != null) {
                                // switch to the next player
                                currentPlayer.playWhenReady = false
                                this.currentPlayer = SoftReference(nextPlayer)
                                activatePlayer(this, nextPlayer)
                            }
                            // no next player, wait (as is)
                        } else {
                            activatePlayer(this, currentPlayer)
                        }
                    } else {
                        // currentPlayer is null
                        activateFirstMatching { true }
                    }
                }
                VideoPlayType.PLAY_ONE_ONCE -> {
                    val currentPlayer = currentPlayer.get()
                    // Not ready covers no current player, idle, buffering and ended. The predicate
                    // fails only when the ended current player is still first, so a finished video
                    // is not replayed.
                    if (currentPlayer == null || currentPlayer.playbackState != Player.STATE_READY) {
                        // currently not ready, pick the first player unless it is the ended current one
                        activateFirstMatching {
                            it != currentPlayer || it.playbackState != Player.STATE_ENDED
                        }
                    } else {
                        // playing or (paused) => continue to play
                        activatePlayer(this, currentPlayer)
                    }
                }
                VideoPlayType.PLAY_ONE_REPEAT -> {
                    val currentPlayer = currentPlayer.get()
                    if (currentPlayer != null) {
                        activatePlayer(this, currentPlayer)
                    } else {
                        activateFirstMatching { true }
                    }
                }
            }
        } else {
            entries.mapNotNull { it.player }.forEach {
                it.playWhenReady = false
            }
        }
    }

    private fun activateFirstMatching(predicate: (Player) -> Boolean) {
        // Only the first remaining entry can be activated, and every other player is paused; when
        // the predicate rejects it, all players are paused and currentPlayer keeps its value.
        entries.mapNotNull { it.player }.forEachIndexed { index, player ->
            if (index == 0 && predicate(player)) {
                activatePlayer(this, player)
                currentPlayer = SoftReference(player)
            } else {
                player.playWhenReady = false
            }
        }
    }

    fun removePlayer(player: Player) {
        // Players that were never registered are ignored.
        val entry = entries.firstOrNull { it.player == player } ?: return
        pendingSeekDisposables.remove(player)?.dispose()
        // Only a ready player's position is saved, keyed by priority, so a player re-added with
        // the same priority resumes there.
        if (player.playbackState == Player.STATE_READY) {
            resumePositions[entry.priority] = player.currentPosition
        }
        player.playWhenReady = false
        player.removeListener(listener)
        entries.remove(entry)
        // Clearing the current player and reapplying lets another entry take over.
        if (currentPlayer.get() == player) {
            currentPlayer.clear()
            applyPlayWhenReady(newValue = playWhenReady)
        }
    }

    fun addPlayer(priority: Int, player: Player) {
        if (videoPlayType == VideoPlayType.PLAY_ONE_SEQUENTIAL) {
            player.addListener(listener)
        }
        // maybe old entry?, should remove it
        entries.removeIf { it.player === player }
        entries.add(PlayerEntry(priority, player))
        if (entries.size > 1) {
            // sortBy is stable, so equal priorities keep their insertion order.
            entries.sortBy { it.priority }
        }
        // re-apply unless the current player is ready
        val current = currentPlayer.get()
        // A ready current player is left undisturbed by a new registration.
        if (current == null || current.playbackState != Player.STATE_READY) {
            applyPlayWhenReady(newValue = playWhenReady)
        }
    }
}
