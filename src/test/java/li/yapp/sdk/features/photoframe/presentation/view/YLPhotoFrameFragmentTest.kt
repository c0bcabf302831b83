/*
 * Checks the Frame tab's capture: opening it starts YLPhotoFrameActivity, and the shutter shows
 * the taken picture as a square in YLTrimmingImageView. ShadowJpegSurfaceImage hands the image
 * reader the JPEG bytes from StandInCamera.lastPicture. The test writes a 160 x 80 JPEG to a file
 * that StandInCamera.pictureFile points at. The shown bitmap's creation chain is then traced back
 * to that picture. The back key then hides the trimming view and shows the camera preview again;
 * resetCamera clears the picture file after each test.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import android.graphics.drawable.BitmapDrawable
import android.media.Image
import android.view.KeyEvent
import android.view.View
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.nio.ByteBuffer
import javax.imageio.ImageIO
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView
import li.yapp.sdk.idleUntil
import li.yapp.sdk.openTab
import li.yapp.sdk.startContentServer
import li.yapp.sdk.stubs.camera.StandInCamera
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageReader

/** The reader's image planes are native memory that Robolectric lacks: the first plane holds the camera's JPEG bytes. */
@Implements(className = "android.media.ImageReader\$SurfaceImage", isInAndroidSdk = false)
class ShadowJpegSurfaceImage : ShadowImageReader.ShadowSurfaceImage() {
    /**
     * A single plane is returned, since only the first plane's buffer is read for the JPEG.
     */
    @Implementation
    protected fun getPlanes(): Array<Image.Plane> = arrayOf(object : Image.Plane() {
        override fun getRowStride() = 0
        override fun getPixelStride() = 0
        // Throws if StandInCamera has not yet taken a picture when the planes are read.
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(StandInCamera.lastPicture!!)
    })
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowJpegSurfaceImage::class])
class YLPhotoFrameFragmentTest {

    @After
    fun resetCamera() {
        // Cleared after each test so no later test picks up this test's picture file.
        StandInCamera.pictureFile = null
    }

    @Test
    fun aCaptureShowsTheSquareCroppedRotatedPictureAndBackReturnsToTheCamera() {
        // A landscape JPEG picture, twice as wide as high.
        val picture = BufferedImage(160, 80, BufferedImage.TYPE_INT_RGB).apply { createGraphics().apply { color = Color.GREEN; fillRect(0, 0, 160, 40) } }
        // The JPEG is written to a temporary file, and StandInCamera is pointed at it as the
        // picture to take.
        StandInCamera.pictureFile = File.createTempFile("picture", ".jpg").apply { ImageIO.write(picture, "jpg", this) }
        startContentServer().use {
            val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
            openTab(main, "Frame")
            // Opening the tab starts the frame activity, so that intent is used to build it.
            val activity = Robolectric.buildActivity(YLPhotoFrameActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.photo_frame_container) as YLPhotoFrameFragment
            val frames = fragment.requireView().findViewById<RecyclerView>(R.id.frame_list)
            // Two frames in the list mean the served frame list has loaded before the shutter is
            // pressed.
            idleUntil { frames.adapter?.itemCount == 2 }

            fragment.requireView().findViewById<View>(R.id.shutter).performClick()
            val trimming = fragment.requireView().findViewById<YLTrimmingImageView>(R.id.trimming_preview)
            idleUntil { trimming.visibility == View.VISIBLE }
            // The back camera's sensor lies 90 degrees round: the picture is turned upright (80 x 160),
            // then cut to a square as wide as the upright picture.
            val shown = (trimming.drawable as BitmapDrawable).bitmap
            // The shown square is 80 x 80, the width of the upright 80 x 160 picture.
            assertEquals(listOf(80, 80), listOf(shown.width, shown.height))
            // createdFromBitmap follows each bitmap back to its source: square from upright,
            // upright from the decoded 160 x 80 picture.
            val upright = shadowOf(shown).createdFromBitmap
            assertEquals(listOf(80, 160), listOf(upright.width, upright.height))
            assertEquals(listOf(160, 80), shadowOf(upright).createdFromBitmap.let { listOf(it.width, it.height) })
            // The camera preview is hidden while the captured picture is shown.
            assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.picture_preview).visibility)

            // The back key on the fragment's view leaves the picture and brings back the camera
            // preview.
            fragment.requireView().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            idleUntil { trimming.visibility == View.GONE }
            assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.picture_preview).visibility)
        }
    }
}
