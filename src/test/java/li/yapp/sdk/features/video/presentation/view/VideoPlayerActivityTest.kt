/*
 * Robolectric tests that open the main activity's Video tab, start VideoPlayerActivity from the
 * intent it records, find the Media3 Player through the PlayerView in that screen's view tree, and
 * check it against a local content server. They check that the served file plays, that a lifecycle
 * pause and resume keeps the position and restores playback only when it was playing, and that a
 * missing file leaves the player in its error state. Each test closes its server through use.
 */
package li.yapp.sdk.features.video.presentation.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import java.io.File
import java.nio.file.Files
import java.time.Duration
import li.yapp.sdk.apiBaseUrl
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.idleUntil
import li.yapp.sdk.openTab
import li.yapp.sdk.startContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** idleUntil with the clock running, which the player's playback thread waits on. */
fun playUntil(done: () -> Boolean) = idleUntil {
    // Each poll first lets 10 ms of main-looper time pass, so a position read in done() can move
    // between checks.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    done()
}

@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityTest {

    /**
     * A new test instance is made for each test, so each test builds its own main activity, and
     * only when it first opens the tab.
     */
    private val main by lazy { Robolectric.buildActivity(YLMainActivity::class.java).setup().get() }

    /** Opens the Video tab and starts the player screen that it asks for. */
    private fun openVideoTab(): ActivityController<VideoPlayerActivity> {
        openTab(main, "Video")
        // Under Robolectric the tab's startActivity is only recorded, so the test builds the
        // screen itself from that intent.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup()
    }

    /**
     * Depth-first over children in order: the first PlayerView found wins, and null if there is
     * none.
     */
    private fun View.playerView(): PlayerView? =
        this as? PlayerView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.playerView() }

    private fun VideoPlayerActivity.player(): Player {
        // The player may be attached to the view only after setup, so this waits before the
        // non-null reads below.
        idleUntil { window.decorView.playerView()?.player != null }
        return window.decorView.playerView()!!.player!!
    }

    @Test
    fun videoTabPlaysTheServedFile() {
        startContentServer().use {
            val player = openVideoTab().get().player()
            playUntil { player.playbackState == Player.STATE_READY }
            assertEquals("${apiBaseUrl()}video.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
            assertTrue(player.playWhenReady)
        }
    }

    @Test
    fun pauseStopsPlaybackAndResumeGoesOnFromThePositionOnlyIfItWasPlaying() {
        startContentServer().use {
            val screen = openVideoTab()
            val player = screen.get().player()
            playUntil { player.isPlaying }
            player.seekTo(1000)
            playUntil { player.isPlaying && player.currentPosition >= 1000 }
            screen.pause()
            assertFalse(player.isPlaying)
            // The position is read after one more step of clock time, and must stay the same after
            // another step while the screen is paused.
            playUntil { true }
            val position = player.currentPosition
            playUntil { true }
            assertEquals(position, player.currentPosition)
            screen.resume()
            playUntil { player.isPlaying }
            assertTrue(player.currentPosition >= position)

            // Pausing the player itself turns playWhenReady off, so the pause and resume after it
            // must leave it off.
            player.pause()
            screen.pause().resume()
            assertFalse(player.playWhenReady)
        }
    }

    @Test
    fun missingFileEndsInThePlayersErrorState() {
        val content = Files.createTempDirectory("content").toFile()
        // The content is copied so that deleting video.mp4 leaves the shared stubs/content tree
        // whole.
        File("stubs/content").copyRecursively(content)
        File(content, "video.mp4").delete()
        startContentServer(content.path).use {
            val player = openVideoTab().get().player()
            playUntil { player.playerError != null }
            assertEquals(PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS, player.playerError!!.errorCode)
            assertEquals(Player.STATE_IDLE, player.playbackState)
        }
        content.deleteRecursively()
    }
}
