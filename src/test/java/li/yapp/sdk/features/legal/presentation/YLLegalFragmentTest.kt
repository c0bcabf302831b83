package li.yapp.sdk.features.legal.presentation

import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.io.File
import java.nio.file.Files
import li.yapp.sdk.R
import li.yapp.sdk.apiBaseUrl
import li.yapp.sdk.core.presentation.view.YLGeneralWebFragment
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.legal.data.YLLegalDataSource
import li.yapp.sdk.idleUntil
import li.yapp.sdk.openTab
import li.yapp.sdk.startContentServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLLegalFragmentTest {

    /**
     * Lazy, so the activity is first built inside a test's server block and its first loads reach
     * the server.
     */
    private val activity by lazy { Robolectric.buildActivity(YLMainActivity::class.java).setup().get() }

    private fun openLegalTab(): Fragment = openTab(activity, "Legal")

    /**
     * The `!!` fails the test as soon as the tab has no screen in root_container.
     */
    private fun Fragment.screen() = childFragmentManager.findFragmentById(R.id.root_container)!!

    private fun Fragment.rows(): List<String> {
        val list = screen().requireView().findViewById<ListView>(R.id.list)
        // getView builds a fresh cell for each position, so every row is read even if it is not
        // laid out on screen.
        return (0 until list.count).map { (list.adapter.getView(it, null, list).findViewById<TextView>(R.id.title)).text.toString() }
    }

    /** Taps a row (or the badge when row is null) and returns the URL the opened web screen loads. */
    private fun Fragment.open(row: Int?): String? {
        val view = screen().requireView()
        if (row == null) {
            view.findViewById<ImageButton>(R.id.yappli_badge).performClick()
        } else {
            val list = view.findViewById<ListView>(R.id.list)
            // The item id passed equals the position, matching what a tap on that row would
            // report.
            list.performItemClick(list.adapter.getView(row, null, list), row, row.toLong())
        }
        idleUntil { screen() is YLGeneralWebFragment }
        // The web screen's root view is the WebView itself, and its last loaded URL is the one the
        // tap chose.
        val url = shadowOf(screen().requireView() as WebView).lastLoadedUrl
        // Popping back returns to the list, so the next open call starts from the same screen.
        childFragmentManager.popBackStackImmediate()
        // This waits for three rows, so open only fits a fully loaded feed such as the first
        // test's.
        idleUntil { (screen() as? YLLegalFragment)?.view?.findViewById<ListView>(R.id.list)?.count == 3 }
        return url
    }

    @Test
    fun legalTabListsTheFeedWithTheLicenseLastAndOpensEachLink() {
        startContentServer().use {
            val root = openLegalTab()
            idleUntil { root.screen().view?.findViewById<ListView>(R.id.list)?.count == 3 }
            assertEquals(listOf("Terms of use", "Privacy policy", "License"), root.rows())
            val view = root.screen().requireView()
            assertEquals("Copyright (C) Example Shop. All rights reserved.", view.findViewById<TextView>(R.id.app_copyright).text.toString())
            assertEquals(View.VISIBLE, view.findViewById<ImageButton>(R.id.yappli_badge).visibility)

            // Row 1 opens the served privacy page, while the license row and the badge open fixed
            // URLs kept in YLLegalDataSource.
            assertEquals("${apiBaseUrl()}privacy.html", root.open(1))
            assertEquals(YLLegalDataSource.LICENSE_URL, root.open(2))
            assertEquals(YLLegalDataSource.YAPPLI_URL, root.open(null))
        }
    }

    @Test
    fun failedLoadOffersAReloadThatThenFillsTheList() {
        // The stub content is copied to a temporary folder so legal.json can be removed and
        // restored without touching the stubs.
        val content = Files.createTempDirectory("content").toFile()
        File("stubs/content").copyRecursively(content)
        val feed = File(content, "legal.json")
        // The feed text is kept before deletion and written back before the reload.
        val served = feed.readText()
        feed.delete()
        startContentServer(content.path).use {
            val root = openLegalTab()
            // The snackbar's action button appears only after the feed request has failed.
            idleUntil { activity.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }
            // The license row stays without the feed, while the badge is hidden.
            assertEquals(listOf("License"), root.rows())
            assertEquals(View.GONE, root.screen().requireView().findViewById<ImageButton>(R.id.yappli_badge).visibility)

            // The feed is restored first, so the reload started by the action finds it.
            feed.writeText(served)
            activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
            idleUntil { root.rows().size == 3 }
            assertEquals(listOf("Terms of use", "Privacy policy", "License"), root.rows())
        }
        // The folder is deleted only after the server has been closed by use.
        content.deleteRecursively()
    }
}
