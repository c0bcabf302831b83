/*
 * Exercises the barcode reader both when it is started from the Reader tab and when it is built on
 * its own. runReader bridges the two activities: it takes the activity the tab started for a
 * result and builds that reader from the started intent. It lets the test act inside the reader,
 * waits for the reader to finish, hands the reader's result back to the main activity and returns
 * the barcode extra. With no compose rule in this class, clickText reaches the reader's Compose
 * content through its semantics owner. A system property picks the camera picture; it is cleared
 * in finally whatever the outcome.
 */
package li.yapp.sdk.features.barcode.presentation

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLGeneralWebFragment
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel
import li.yapp.sdk.idleUntil
import li.yapp.sdk.openTab
import li.yapp.sdk.startContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Native graphics mode applies to every test in the class.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class YLBarcodeReaderFragmentTest {

    /**
     * The main activity is built lazily, on its first use in each test.
     */
    private val main by lazy { Robolectric.buildActivity(YLMainActivity::class.java).setup().get() }

    private fun Fragment.screen() = childFragmentManager.findFragmentById(R.id.root_container)!!

    /** Clicks the reader's Compose node that shows [text] or is described by it, once it is there. */
    private fun YLBarcodeReaderActivity.clickText(text: String) {
        // The reader's content fragment must have a ComposeView as its root view; the cast fails
        // otherwise.
        val compose = supportFragmentManager.findFragmentById(R.id.content)!!.requireView() as ComposeView
        // Merged semantics nodes match when a Text entry equals text exactly or when a content
        // description entry equals it; the first match wins.
        fun node() = (compose.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull {
            it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true ||
                it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
        }
        idleUntil { node() != null }
        // The node's OnClick action is invoked directly rather than through touch events; the !!
        // fails if the node has no click action.
        node()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Runs the reader that the Reader tab has started until it ends, and hands its result back to the tab. */
    private fun runReader(whileOpen: (YLBarcodeReaderActivity) -> Unit = {}): String? {
        // peek leaves the recorded start in place; the next line consumes it.
        idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val started = shadowOf(main).nextStartedActivityForResult
        // Building the reader from the started intent gives it the same extras the tab sent.
        val reader = Robolectric.buildActivity(YLBarcodeReaderActivity::class.java, started.intent).setup().get()
        whileOpen(reader)
        // The test waits for the reader to end itself, either after a read or after a tap on a
        // history row.
        idleUntil { reader.isFinishing }
        val result = shadowOf(reader)
        // receiveResult delivers the reader's code and intent to the main activity as the answer
        // to the same request intent.
        shadowOf(main).receiveResult(started.intent, result.resultCode, result.resultIntent)
        // The result is null when the reader set no result intent.
        return result.resultIntent?.getStringExtra(YLBarcodeReaderActivity.INTENT_RESULT_BARCODE)
    }

    @Test
    fun readerTabReadsTheUrlOfAQrCodeOpensItAndListsItInTheHistoryWhoseTapEndsTheReader() {
        // Camera permission is granted before the tab starts the reader.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val news = "http://127.0.0.1:8930/news.html"
        val shop = "http://127.0.0.1:8930/shop.html"
        startContentServer().use {
            val root = openTab(main, "Reader")
            // While the reader is open, the shop URL is saved to its history. With no camera
            // picture property set, the reader must return the news URL.
            assertEquals(news, runReader { it.repository.save(shop) })
            idleUntil { root.screen() is YLGeneralWebFragment }
            // The returned URL is loaded into a web screen in the same tab.
            assertEquals(news, shadowOf(root.screen().requireView() as WebView).lastLoadedUrl)

            // back on the tab, a tap starts the reader again; this time its camera sees no code
            root.childFragmentManager.popBackStackImmediate()
            // Clicking the tab's screen view starts the reader again.
            root.screen().requireView().performClick()
            // The property is set before runReader builds the reader, so the camera uses the
            // none.png picture.
            System.setProperty("camera.picture", "stubs/camera/none.png")
            try {
                val value = runReader { reader ->
                    // the bound camera has a light, so the light button shows and switches it on
                    reader.clickText("light")
                    val content = reader.supportFragmentManager.findFragmentById(R.id.content)!!
                    // ViewModelProvider with the content fragment as owner returns the view model
                    // that fragment uses, so the light state can be read from it.
                    assertTrue(ViewModelProvider(content)[YLBarcodeReaderViewModel::class.java].isOnLightButton.value)
                    // Clicking the footer text switches the reader's content to the history
                    // fragment.
                    reader.clickText(reader.getString(R.string.barcode_reader_footer_text))
                    idleUntil { reader.supportFragmentManager.findFragmentById(R.id.content) is YLBarcodeReaderHistoryFragment }
                    val list = reader.findViewById<RecyclerView>(R.id.history_list)
                    // The list is expected to hold exactly two rows: the saved shop URL and the
                    // news URL read earlier.
                    idleUntil { list.childCount == 2 }
                    val rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.value).text.toString() }
                    assertEquals(listOf(shop, news), rows)
                    // Tapping the news row ends the reader with that URL as its result.
                    list.getChildAt(1).performClick()
                }
                assertEquals(news, value)
            } finally {
                System.clearProperty("camera.picture")
            }
            // The safe cast keeps polling, rather than throwing, while the tab's screen is not yet
            // a WebView.
            idleUntil { (root.screen().view as? WebView)?.let { shadowOf(it).lastLoadedUrl } == news }
        }
    }

    @Test
    fun deniedCameraPermissionShowsTheMessageAndOkEndsTheReader() {
        // This reader is built with no intent and no granted permission, so the test waits for it
        // to ask for the camera.
        val reader = Robolectric.buildActivity(YLBarcodeReaderActivity::class.java).setup().get()
        idleUntil { shadowOf(reader).lastRequestedPermission != null }
        val request = shadowOf(reader).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Denial is simulated by calling the permission callback directly with the recorded
        // request code.
        reader.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idleUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(reader.getString(R.string.not_found_storage_permission_codereader), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { reader.isFinishing }
        // Pressing OK ends the reader with RESULT_CANCELED and no result intent.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(reader).resultCode)
        assertNull(shadowOf(reader).resultIntent)
    }
}
