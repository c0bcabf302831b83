/*
 * Drives a video mediator over real ExoPlayer instances that stream a file from the content
 * server, checking each play type. Sequential plays the lowest priority first and moves on when
 * that player ends or is removed. Repeat loops the first player, and once leaves an ended player
 * ended. Each test gets its own server, and its players are released afterwards.
 */
package li.yapp.sdk.features.atom.presentation

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import li.yapp.sdk.apiBaseUrl
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance.VideoPlayType
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator
import li.yapp.sdk.features.video.presentation.view.playUntil
import li.yapp.sdk.startContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VideoPlayerMediatorTest {

    /**
     * Started when JUnit creates the instance, which it does once per test, and closed in
     * tearDown.
     */
    private val server = startContentServer()
    private val players = ArrayList<ExoPlayer>()

    @After
    fun tearDown() {
        // The players are released before the server they stream from closes.
        players.forEach { it.release() }
        server.close()
    }

    /** The mediator of a fresh block, holding a new real player on the served file for each priority given. */
    private fun mediator(type: VideoPlayType, vararg priorities: Int): VideoPlayerMediator =
        VideoPlayerMediator.instanceForBlock(object : Block {}).apply {
            videoPlayType = type
            priorities.forEach { priority ->
                val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()
                player.setMediaItem(MediaItem.fromUri("${apiBaseUrl()}video.mp4"))
                players.add(player)
                addPlayer(priority, player)
            }
        }

    /** Lets [player] play from just before its end until it ends. */
    private fun playToEnd(player: Player) {
        // Seeks 200 ms before the end, so reaching the end takes little playing time.
        player.seekTo(player.duration - 200)
        playUntil { player.playbackState == Player.STATE_ENDED }
    }

    @Test
    fun sequentialPlaysTheLowestPriorityFirstAndTheNextOneWhenItEnds() {
        // Priorities 2 then 1: players sit in the order they were added, so the second one added
        // has priority 1 and must play first.
        mediator(VideoPlayType.PLAY_ONE_SEQUENTIAL, 2, 1).playWhenReady = true
        val (second, first) = players
        playUntil { first.isPlaying }
        assertFalse(second.playWhenReady)
        playToEnd(first)
        playUntil { second.isPlaying }
        assertFalse(first.playWhenReady)
    }

    @Test
    fun removingTheCurrentPlayerHandsPlaybackOnToTheNext() {
        val mediator = mediator(VideoPlayType.PLAY_ONE_SEQUENTIAL, 1, 2)
        mediator.playWhenReady = true
        val (first, second) = players
        playUntil { first.isPlaying }
        // Removing the playing player stops it and starts the next one by priority.
        mediator.removePlayer(first)
        assertFalse(first.playWhenReady)
        playUntil { second.isPlaying }
    }

    @Test
    fun repeatPlaysTheFirstPlayerOverAgain() {
        mediator(VideoPlayType.PLAY_ONE_REPEAT, 1, 2).playWhenReady = true
        val (first, second) = players
        playUntil { first.isPlaying }
        assertEquals(Player.REPEAT_MODE_ONE, first.repeatMode)
        first.seekTo(first.duration - 200)
        // A position back under 1 s after seeking near the end shows that the player looped
        // instead of ending.
        playUntil { first.currentPosition < 1000 }
        assertTrue(first.isPlaying)
        assertFalse(second.playWhenReady)
    }

    @Test
    fun onceDoesNotRestartAnEndedPlayer() {
        val mediator = mediator(VideoPlayType.PLAY_ONE_ONCE, 1)
        mediator.playWhenReady = true
        val player = players.single()
        playUntil { player.isPlaying }
        playToEnd(player)
        // Turning play off and on again after the end must not restart the player.
        mediator.playWhenReady = false
        mediator.playWhenReady = true
        playUntil { true }
        assertEquals(Player.STATE_ENDED, player.playbackState)
        assertFalse(player.playWhenReady)
    }
}
