/*
 * Checks the Music tab, which lists the served tracks and plays the chosen one in the fragment's
 * player. openMusicTab waits for both rows. choose taps a row through the ListView, and playUntil
 * polls while advancing the main looper's clock so the player's scheduled work runs. The first
 * test checks the played URL, the status line and a change of speed through the Compose speed
 * control. The second removes a track's file from a copy of the content and expects the player's
 * HTTP error in the status.
 */
package li.yapp.sdk.features.music.presentation.view

import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import java.io.File
import java.nio.file.Files
import java.time.Duration
import li.yapp.sdk.R
import li.yapp.sdk.apiBaseUrl
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.idleUntil
import li.yapp.sdk.openTab
import li.yapp.sdk.startContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLMusicFragmentTest {

    /**
     * The empty rule starts no activity of its own; its node lookups search the Compose content of
     * the activity each test builds.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Lazy, so the activity is built inside a test's server block.
     */
    private val activity by lazy { Robolectric.buildActivity(YLMainActivity::class.java).setup().get() }

    /** Opens the music tab and waits for its served tracks. */
    private fun openMusicTab(): YLMusicFragment {
        val root = openTab(activity, "Music")
        val music = root.childFragmentManager.findFragmentById(R.id.root_container) as YLMusicFragment
        // Two rows mean the served track list has loaded.
        idleUntil { music.list().count == 2 }
        return music
    }

    /** Like idleUntil, with the clock running on: the player's own thread schedules its work on it. */
    private fun playUntil(done: () -> Boolean) = idleUntil {
        // Each poll moves the paused main looper forward 10 ms, so delayed messages posted for the
        // player fall due and run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        done()
    }

    private fun YLMusicFragment.list() = requireView().findViewById<ListView>(R.id.list)

    private fun YLMusicFragment.status() = requireView().findViewById<TextView>(R.id.music_status).text.toString()

    private fun YLMusicFragment.row(position: Int): List<String> {
        // getView builds a cell for the position, so title and artist are read without scrolling.
        val cell = list().adapter.getView(position, null, list())
        return listOf(cell.findViewById<TextView>(R.id.title).text.toString(), cell.findViewById<TextView>(R.id.artist).text.toString())
    }

    private fun YLMusicFragment.choose(position: Int) {
        list().performItemClick(list().adapter.getView(position, null, list()), position, position.toLong())
    }

    @Test
    fun musicTabListsTheTracksPlaysTheChosenOneAndSetsItsSpeed() {
        startContentServer().use {
            val music = openMusicTab()
            assertEquals(listOf("Morning", "Example Band"), music.row(0))
            assertEquals(listOf("Evening", "Example Band"), music.row(1))

            music.choose(1)
            val player = music.player!!
            // ENDED is accepted as well as READY, since a short file may finish before the check
            // runs.
            playUntil { player.playbackState == Player.STATE_READY || player.playbackState == Player.STATE_ENDED }
            // The media item's URI is the served file of the chosen track.
            assertEquals("${apiBaseUrl()}evening.wav", player.currentMediaItem!!.localConfiguration!!.uri.toString())
            assertTrue(player.playWhenReady)
            assertNull(player.playerError)
            assertEquals("Evening", music.status())

            // Tapping the current speed "1.0x" shows the choices, and picking "1.5x" closes them,
            // so "0.5x" is gone afterwards.
            compose.onNodeWithText("1.0x").performClick()
            compose.onNodeWithText("1.5x").performClick()
            compose.onNodeWithText("1.5x").assertIsDisplayed()
            compose.onNodeWithText("0.5x").assertDoesNotExist()
            assertEquals(1.5f, player.playbackParameters.speed)
        }
    }

    @Test
    fun aTrackWhoseFileTheServerLacksShowsThePlayersError() {
        // A temporary copy of the content lets morning.wav be removed, so track 0's request fails.
        val content = Files.createTempDirectory("content").toFile()
        File("stubs/content").copyRecursively(content)
        File(content, "morning.wav").delete()
        startContentServer(content.path).use {
            val music = openMusicTab()
            music.choose(0)
            playUntil { music.player!!.playerError != null }
            // The server's error reply surfaces as ERROR_CODE_IO_BAD_HTTP_STATUS.
            assertEquals(PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS, music.player!!.playerError!!.errorCode)
            // The status shows the name of the player's error code inside the message.
            assertEquals("This track could not be played (ERROR_CODE_IO_BAD_HTTP_STATUS).", music.status())
        }
        content.deleteRecursively()
    }
}
