/*
 * Drives the Atom tab of the main activity under Robolectric against the content server and
 * checks, through Compose semantics, what the served layout shows and how it behaves. Each test
 * opens the tab with openTab and waits with idleUntil on a condition. It then asserts on node
 * bounds, on the fragment in the tab root's root_container, or on the URL that a tap loads into a
 * WebView. The video test finds the PlayerView by walking the window's view tree and draws the
 * decor view into a bitmap to count pixels. The last test serves a copy of the stub content
 * without the layout file, which reaches the error path.
 */
package li.yapp.sdk.features.atom.presentation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeUp
import androidx.fragment.app.Fragment
import androidx.media3.ui.PlayerView
import java.io.File
import java.nio.file.Files
import li.yapp.sdk.R
import li.yapp.sdk.apiBaseUrl
import li.yapp.sdk.core.presentation.view.YLGeneralWebFragment
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.atom.presentation.view.YLAtomFragment
import li.yapp.sdk.features.video.presentation.view.playUntil
import li.yapp.sdk.idleUntil
import li.yapp.sdk.openTab
import li.yapp.sdk.startContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Every test runs on a screen 360dp wide and 1600dp tall unless it overrides the qualifiers, as
 * the video test does with a 640dp height.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class YLAtomFragmentTest {

    /**
     * An empty compose rule sets no content of its own; it queries the Compose hierarchy that the
     * activity itself creates.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The activity is built lazily, on its first use inside each test's use block, which comes
     * after that test's content server has been started.
     */
    private val activity by lazy { Robolectric.buildActivity(YLMainActivity::class.java).setup().get() }

    /**
     * This is the fragment currently shown in the tab root's root_container; the !! fails the test
     * if the container is empty.
     */
    private fun Fragment.screen() = childFragmentManager.findFragmentById(R.id.root_container)!!

    /**
     * Substring matching with fetchSemanticsNodes returns false instead of throwing while the text
     * is not yet there, so it can serve as an idleUntil condition.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun atomTabShowsTheServedPageAndATapOpensItsLink() {
        // use closes the server at the end of the block, even when an assertion inside it fails.
        startContentServer().use {
            val root = openTab(activity, "Atom")
            // The welcome text marks that the served layout has rendered before the other texts
            // are checked.
            idleUntil { shows("Welcome to the shop") }
            listOf("New arrivals", "Our shop", "Opening hours: 10 to 19", "Shoes sale", "Bags sale", "News", "More", "Visit the shop").forEach {
                compose.onNodeWithText(it, substring = true).assertExists()
            }
            // a horizontal-scroll item is its item.width share (45 %) of the block
            val rootWidth = compose.onRoot().fetchSemanticsNode().boundsInRoot.width
            // The expected width scales with the root, allowing 1 unit of tolerance: a root 360
            // wide expects 0.45 × 360 = 162.
            assertEquals(0.45f * rootWidth, compose.onNodeWithText("Shoes sale").fetchSemanticsNode().boundsInRoot.width, 1f)

            // Tapping the shop text opens its link in a general web screen inside the same tab
            // root.
            compose.onNodeWithText("Our shop", substring = true).performClick()
            idleUntil { root.screen() is YLGeneralWebFragment }
            // The loaded URL must be apiBaseUrl() followed by shop.html.
            assertEquals("${apiBaseUrl()}shop.html", shadowOf(root.screen().requireView() as WebView).lastLoadedUrl)
        }
    }

    @Test
    fun carouselPagesScaleAsTheyMoveAndTheTitleButtonOpensItsLink() {
        startContentServer().use {
            val root = openTab(activity, "Atom")
            idleUntil { shows("Spring collection") }
            fun bounds(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot
            // The summer page's height is read while it still sits beside the current page, before
            // any swipe, so that it can be compared after the swipe.
            val summer = bounds("Summer collection").height
            // the current page is its item.width share (70 %) of the block
            assertEquals(0.7f * compose.onRoot().fetchSemanticsNode().boundsInRoot.width, bounds("Spring collection").width, 1f)

            // Swiping from the node to its own left edge moves the carousel one page on, which
            // makes the summer page current.
            compose.onNodeWithText("Spring collection").performTouchInput { swipeLeft(endX = left) }
            // The test waits for the swipe to settle so that the summer page's bounds are final
            // before they are measured.
            compose.waitForIdle()
            // the next page, scaled down to 0.8 beside the current one, is the current one at full size
            assertEquals(0.8f, summer / bounds("Summer collection").height, 0.02f)

            // The block's title button is the "More" text; its link is news.html.
            compose.onNodeWithText("More").performClick()
            idleUntil { root.screen() is YLGeneralWebFragment }
            assertEquals("${apiBaseUrl()}news.html", shadowOf(root.screen().requireView() as WebView).lastLoadedUrl)
        }
    }

    /**
     * Searches the tree depth first. The view itself is returned if it is a PlayerView; otherwise
     * the result is the first PlayerView found among a group's children in order. A leaf that is
     * not a PlayerView gives null.
     */
    private fun View.playerView(): PlayerView? =
        this as? PlayerView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).playerView() } }

    /**
     * The 640dp height overrides the class qualifiers, and native graphics mode makes draw()
     * produce real pixels for the colour count below.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun videoPlaysOnItsNoImagePlaceholderWhileInViewAndStopsWhenScrolledAway() {
        startContentServer().use {
            openTab(activity, "Atom")
            idleUntil { shows("Welcome to the shop") }

            // Swiping up scrolls the video block into view, and the test waits for a PlayerView to
            // appear in the window.
            compose.onRoot().performTouchInput { swipeUp() }
            compose.waitForIdle()
            idleUntil { activity.window.decorView.playerView() != null }
            // Both !! fail the test if no PlayerView is found or if it has no player attached.
            val player = activity.window.decorView.playerView()!!.player!!
            // playUntil keeps running until its condition holds, here until the player reports
            // that it is playing.
            playUntil { player.isPlaying }
            val root = activity.window.decorView
            // The whole window is drawn into an ARGB_8888 bitmap the size of the decor view, and
            // its pixels are read into one array row by row.
            val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            val pixels = IntArray(screen.width * screen.height).also { screen.getPixels(it, 0, screen.width, 0, 0, screen.width, screen.height) }
            // More than 1000 pixels that exactly match the placeholder colour count as the
            // placeholder being drawn while the video plays.
            assertTrue("no-image placeholder colour", pixels.count { it == 0xFF7E57C2.toInt() } > 1000)

            // Swiping back down scrolls the video out of view. The test waits for playWhenReady to
            // turn false and then checks that playback has stopped.
            compose.onRoot().performTouchInput { swipeDown() }
            compose.waitForIdle()
            playUntil { !player.playWhenReady }
            assertFalse(player.isPlaying)
        }
    }

    @Test
    fun failedLayoutLoadOffersAReload() {
        // A temporary copy of the stub content lets layout.json be deleted without touching
        // stubs/content; the server is pointed at the copy.
        val content = Files.createTempDirectory("content").toFile()
        File("stubs/content").copyRecursively(content)
        File(content, "atom/layout.json").delete()
        startContentServer(content.path).use {
            val root = openTab(activity, "Atom")
            // The snackbar's action button appearing is taken as the reload offer.
            idleUntil { activity.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }
            // After the failed load, the tab still shows the atom screen.
            assert(root.screen() is YLAtomFragment)
        }
        content.deleteRecursively()
    }
}
