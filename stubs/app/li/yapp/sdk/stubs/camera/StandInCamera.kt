// STAND-IN: the camera device. These machines have no camera, so a capture hands the ImageReader
// a JPEG picture file as the camera would: the file set in pictureFile, or else a landscape
// picture it writes itself (top half green, bottom half blue, at the reader's size). It posts
// the picture through the reader's surface, whose listener then runs. Its back camera's sensor
// is turned 90 degrees and its front one 270, as on most phones.
package li.yapp.sdk.stubs.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.ImageReader
import java.io.File

object StandInCamera {
    const val BACK_CAMERA_ID = "0"
    const val FRONT_CAMERA_ID = "1"

    /** The JPEG file the next capture hands over; null for the camera's own picture. */
    var pictureFile: File? = null

    /** The bytes of the last picture handed to a reader: what its image's plane holds. */
    var lastPicture: ByteArray? = null
        private set

    fun sensorOrientation(cameraId: String) = if (cameraId == FRONT_CAMERA_ID) 270 else 90

    fun capture(context: Context, cameraId: String, reader: ImageReader) {
        val file = pictureFile ?: File(context.cacheDir, "camera$cameraId.jpg").also { file ->
            val bitmap = Bitmap.createBitmap(reader.width, reader.height, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply {
                drawColor(Color.BLUE)
                clipRect(0, 0, reader.width, reader.height / 2)
                drawColor(Color.GREEN)
            }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        }
        lastPicture = file.readBytes()
        val surface = reader.surface
        // The posted frame is blank. It only wakes the listener, and the JPEG bytes stay in
        // lastPicture.
        surface.unlockCanvasAndPost(surface.lockCanvas(null))
    }
}
