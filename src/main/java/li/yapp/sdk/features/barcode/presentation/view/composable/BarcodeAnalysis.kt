package li.yapp.sdk.features.barcode.presentation.view.composable

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import kotlin.math.max

/**
 * Binds the back camera's preview and an analysis that scans each frame, cut to the capture frame
 * (cropRect, in screen pixels of targetResolution, as the preview fills the screen), for codes;
 * onReadCompleted gets the codes of each frame that has any. Returns the bound camera.
 */
fun bindPreviewWithAnalysis(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    cameraProvider: ProcessCameraProvider,
    preview: Preview,
    barcodeScannerOptions: BarcodeScannerOptions,
    targetResolution: Size,
    cropRect: Rect,
    onReadCompleted: (List<Barcode>) -> Unit,
): Camera {
    // One scanner serves every frame of this binding.
    val scanner = BarcodeScanning.getClient(barcodeScannerOptions)
    // Keeps only the newest frame while one is still being scanned, so frames are dropped rather
    // than queued.
    val analysis = ImageAnalysis.Builder()
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        .build()
    // On the main executor, so onReadCompleted always runs on the main thread.
    analysis.setAnalyzer(ContextCompat.getMainExecutor(context)) { imageProxy ->
        val frame = imageProxy.toBitmap().let {
            // Turns the frame upright first, so the crop below works in screen orientation and the
            // scanner is given a rotation of 0.
            val matrix = Matrix().apply { postRotate(imageProxy.imageInfo.rotationDegrees.toFloat()) }
            Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
        }
        // The complete listener fires on success and on failure alike, so every frame is closed;
        // an unclosed frame would stop further frames from being delivered.
        scanner.process(cropToFrame(frame, targetResolution, cropRect), 0)
            .addOnSuccessListener { if (it.isNotEmpty()) onReadCompleted(it) }
            .addOnCompleteListener { imageProxy.close() }
    }
    // Drops any use cases bound earlier, so a rebind does not stack a second preview or analysis.
    cameraProvider.unbindAll()
    return cameraProvider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
}

/** The part of the frame under cropRect when the frame is scaled to fill the screen, centred. */
private fun cropToFrame(frame: Bitmap, screen: Size, cropRect: Rect): Bitmap {
    // Fill scale: the larger ratio, so the scaled frame covers the screen. Example: a 480×640
    // frame on a 1080×1920 screen gives max(2.25, 3.0) = 3.0, a 1440×1920 frame with 180 px cut on
    // each side.
    val scale = max(screen.width.toFloat() / frame.width, screen.height.toFloat() / frame.height)
    // Adds back the half of the overflow cut off on each side, then maps to frame pixels. With the
    // numbers above, cropRect.left 240 gives (240 + 180) / 3 = 140.
    val left = (cropRect.left + (frame.width * scale - screen.width) / 2) / scale
    val top = (cropRect.top + (frame.height * scale - screen.height) / 2) / scale
    // Clamped so the origin is always inside the bitmap, even for a crop rectangle that runs off
    // the screen.
    val x = left.toInt().coerceIn(0, frame.width - 1)
    val y = top.toInt().coerceIn(0, frame.height - 1)
    // At least 1 and no wider than what remains past x, so createBitmap always gets a valid size.
    // A 600 px crop at scale 3 gives 200.
    val width = (cropRect.width() / scale).toInt().coerceIn(1, frame.width - x)
    val height = (cropRect.height() / scale).toInt().coerceIn(1, frame.height - y)
    return Bitmap.createBitmap(frame, x, y, width, height)
}
