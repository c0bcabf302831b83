/*
 * Checks doOnPlaybackStateReady on a real ExoPlayer playing a local file. A waiting callback runs
 * at the first READY state and not again, and a wait disposed beforehand never runs. On a player
 * that is already READY, the callback runs at once and the call returns null.
 */
package li.yapp.sdk.core.presentation.extension

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import java.io.File
import li.yapp.sdk.features.video.presentation.view.playUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlayerExtTest {

    @Test
    fun doOnPlaybackStateReadyFiresOnceAndItsDisposableDropsTheWait() {
        val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(File("stubs/content/video.mp4"))))
        // Counts READY transitions on its own, so the test knows when each preparation has
        // finished.
        var readies = 0
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) readies++
            }
        })
        var fired = 0
        var disposed = 0
        player.doOnPlaybackStateReady { fired++ }
        // Disposed before prepare, so this callback must never run.
        player.doOnPlaybackStateReady { disposed++ }!!.dispose()

        player.prepare()
        playUntil { readies == 1 }
        // Stopping and preparing again gives a second READY, which the first callback must not
        // see.
        player.stop()
        player.prepare()
        playUntil { readies == 2 }
        assertEquals(1, fired)
        assertEquals(0, disposed)

        // already ready: runs at once, with nothing to dispose
        assertNull(player.doOnPlaybackStateReady { fired++ })
        assertEquals(2, fired)
        player.release()
    }
}
