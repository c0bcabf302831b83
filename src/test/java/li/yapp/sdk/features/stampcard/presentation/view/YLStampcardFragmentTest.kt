/*
 * Checks the Stamps tab and the filters that pick its stamps. In the first test, a
 * YLCloseFreeLayoutDialogEvent clears the card's isProcessing flag. A not-cancelled close keeps
 * the card, and a cancelled close removes it from the tab's root_container. The second rewrites
 * the tab bar's link type so the same tab opens YLScrollStampcardFragment. The third runs the
 * three filters directly on links and entries, needing no server.
 */
package li.yapp.sdk.features.stampcard.presentation.view

import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.io.File
import java.nio.file.Files
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.event.YLCloseFreeLayoutDialogEvent
import li.yapp.sdk.event.YLEventBus
import li.yapp.sdk.features.stampcard.data.api.YLStampcardJSON
import li.yapp.sdk.idleUntil
import li.yapp.sdk.model.gson.YLLink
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

@RunWith(RobolectricTestRunner::class)
class YLStampcardFragmentTest {

    /**
     * Lazy, so the activity is built inside a test's server block.
     */
    private val activity by lazy { Robolectric.buildActivity(YLMainActivity::class.java).setup().get() }

    /**
     * Nullable, so a closed card reads as null instead of failing.
     */
    private fun Fragment.screen() = childFragmentManager.findFragmentById(R.id.root_container)

    /**
     * The stamps container's children are the stamps shown; two means only the image stamps were
     * kept.
     */
    private fun Fragment.stampCount() = screen()?.view?.findViewById<ViewGroup>(R.id.stamps)?.childCount

    @Test
    fun stampsTabShowsOnlyTheImageStampsAndACancelledCloseClosesTheCard() {
        startContentServer().use {
            val root = openTab(activity, "Stamps")
            idleUntil { root.stampCount() == 2 }
            val card = root.screen() as YLStampcardFragment
            // The flag is set by hand, so the event is handled as if the card were busy.
            card.isProcessing = true

            YLEventBus.post(YLCloseFreeLayoutDialogEvent(isCancelled = false))
            idleUntil { !card.isProcessing }
            // Pending main-thread work runs first, so a card removal would already have happened
            // before the check.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(card, root.screen())

            card.isProcessing = true
            YLEventBus.post(YLCloseFreeLayoutDialogEvent(isCancelled = true))
            // A cancelled close removes the card from the container and clears the flag.
            idleUntil { root.screen() == null }
            assertFalse(card.isProcessing)
        }
    }

    @Test
    fun scrollStampcardLinkShowsTheImageStampsInAColumn() {
        val content = Files.createTempDirectory("content").toFile()
        File("stubs/content").copyRecursively(content)
        val tabbar = File(content, "tabbar.json")
        // Swapping the type in tabbar.json sends the Stamps tab to the scrolling variant.
        tabbar.writeText(tabbar.readText().replace(YLRouter.TYPE_STAMPCARD, YLRouter.TYPE_SCROLL_STAMPCARD))
        startContentServer(content.path).use {
            val root = openTab(activity, "Stamps")
            idleUntil { root.stampCount() == 2 }
            assertTrue(root.screen() is YLScrollStampcardFragment)
        }
        content.deleteRecursively()
    }

    @Test
    fun filtersPickEntriesWithANonEmptyHrefAJsonTypeAndAnImageStamp() {
        val href = LinkHrefNotEmptyFilter.INSTANCE
        // Null and empty hrefs are rejected, and any non-empty href passes.
        assertEquals(listOf(false, false, true), listOf(null, YLLink(""), YLLink("a.json")).map { href.invoke(it) })

        val json = LinkJsonTypeFilter.INSTANCE
        // Only the exact lower-case "application/json" passes; a different case is rejected.
        assertEquals(listOf(false, true, false, false),
            listOf(null, YLLink("a", "application/json"), YLLink("a", "Application/JSON"), YLLink("a", "text/html")).map { json.invoke(it) })

        fun entry(type: String, src: String) = YLStampcardJSON.Entry(image = YLStampcardJSON.Image(YLStampcardJSON.Stamp(type, src)))
        val image = StampImageLinkFilter.INSTANCE
        // An entry passes only with the exact type "image/png" and a non-empty source, so
        // "IMAGE/png" and "text/plain" fail.
        assertEquals(listOf(false, true, false, false, false),
            listOf(null, entry("image/png", "s.png"), entry("image/png", ""), entry("IMAGE/png", "s.png"), entry("text/plain", "s")).map { image.invoke(it) })
    }
}
