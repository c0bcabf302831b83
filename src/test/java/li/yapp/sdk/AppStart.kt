/*
 * Boots the app under Robolectric against the local content server and reports what it shows. It
 * starts the main activity and waits for the tabs or a hand-off to the welcome screen. It can tap
 * one tab, then lets loading settle for two seconds before it prints the visible texts and saves a
 * screenshot.
 */
package li.yapp.sdk

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import java.io.File
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start (see README): the content server stand-in with the example content, then the
 * launcher activity; prints the texts on the screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        // The -Dcontent property chooses the served folder; the server closes when the block ends,
        // even if a step throws.
        startContentServer(System.getProperty("content", "stubs/content")).use {
            // A var, because a welcome activity may take its place below.
            var activity: android.app.Activity = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
            val tabbar = activity.findViewById<ViewGroup>(R.id.tabbar)
            // Stops waiting once tabs are built or the main activity finishes to hand off to
            // another screen; otherwise idleUntil fails after 10 s.
            idleUntil { tabbar.childCount > 0 || activity.isFinishing }
            // Welcome pages not yet shown (-Dcontent=stubs/content-welcome): the start shows them first.
            shadowOf(activity).nextStartedActivity?.let { activity = Robolectric.buildActivity(YLWelcomeActivity::class.java, it).setup().get() }
            // -Dtab=N taps the tab at index N, counting from 0; a value that is not an integer
            // throws NumberFormatException.
            System.getProperty("tab")?.let { tabbar.getChildAt(it.toInt()).performClick() }
            // A fixed 2 s window for images and pages to load, which stays under idleUntil's 10 s
            // limit.
            val settled = System.currentTimeMillis() + 2000
            idleUntil { System.currentTimeMillis() > settled }
            val root = activity.window.decorView
            println("---- screen of ${activity.javaClass.simpleName} ----")
            printTexts(root)
            // Sized to the laid-out decor view; a zero width or height makes createBitmap throw.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("---- screenshot: target/start.png ----")
        }
    }

    /**
     * Depth-first walk in child order; a view that is not shown ends the walk for its whole
     * subtree.
     */
    private fun printTexts(view: View) {
        if (!view.isShown) return
        when (view) {
            is TextView -> if (view.text.isNotEmpty()) println(view.text)
            is WebView -> println("[web page ${shadowOf(view).lastLoadedUrl}]")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
