/*
 * Turns each frame from an ImageReader into a display bitmap for the photo frame fragment. The
 * first plane's bytes are decoded as an encoded image. The result is rotated by the fragment's
 * image rotation, mirrored horizontally when the current camera is not the back camera, and
 * cropped to a square from the top-left corner. The square is then posted to the UI thread through
 * a UiActionRunnable of kind 3.
 */
package app.photoframe.listeners;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;
import android.media.ImageReader;

import android.graphics.BitmapFactory;

import app.dispatch.UiActionRunnable;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;

public final class ImageCaptureListener implements ImageReader.OnImageAvailableListener {
    public final YLPhotoFrameFragment fragment;

    public ImageCaptureListener(YLPhotoFrameFragment yLPhotoFrameFragment) {
        this.fragment = yLPhotoFrameFragment;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        YLPhotoFrameFragment yLPhotoFrameFragment = this.fragment;
        Intrinsics.checkNotNullParameter(yLPhotoFrameFragment, "this$0");

        try {
            final Image nextImage = imageReader.acquireNextImage();
            if (nextImage != null) {
                try {

                    // Only plane 0 is read, and it is decoded with BitmapFactory, so the reader
                    // must deliver an encoded format such as JPEG, where that single plane holds
                    // the whole file.
                    ByteBuffer buffer = nextImage.getPlanes()[0].getBuffer();
                    int remaining = buffer.remaining();
                    byte[] bytes = new byte[remaining];
                    buffer.get(bytes);
                    Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, remaining);

                    // The camera ids are compared by value, and a null current id matches a null
                    // back id.
                    boolean isBackCamera = Intrinsics.areEqual(yLPhotoFrameFragment.currentCameraId, yLPhotoFrameFragment.backCameraId);
                    int width = decodeByteArray.getWidth();
                    int height = decodeByteArray.getHeight();
                    Matrix matrix = new Matrix();
                    // The mirror is applied after the rotation, so the flip acts on the image as
                    // already rotated.
                    matrix.postRotate((float) yLPhotoFrameFragment.getImageRotation());
                    // Mirror images from any camera other than the back one
                    if (!isBackCamera) {
                        matrix.postScale(-1.0f, 1.0f);
                    }


                    // Width and height come from the decoded bitmap before rotation, so the source
                    // is the whole image. The output size follows the matrix and is swapped for 90
                    // or 270 degrees.
                    Bitmap createBitmap = Bitmap.createBitmap(decodeByteArray, 0, 0, width, height, matrix, true);
                    Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");

                    // The scale is never below 1.0. For example, a 4000 by 3000 decode gives
                    // max(0.75, 1.0) = 1.0 and squareSize 3000, so a 3000 by 3000 region is kept
                    // at its own size. A 3000 by 4000 decode gives a scale of about 1.33.
                    float max = Math.max(height / ((float) width), 1.0f * ((float) height) / ((float) height));
                    int squareSize = Math.min(width, height);
                    Matrix matrix2 = new Matrix();
                    matrix2.postScale(max, max);
                    final Bitmap createBitmap2 = Bitmap.createBitmap(createBitmap, 0, 0, squareSize, squareSize, matrix2, true);
                    Intrinsics.checkNotNullExpressionValue(createBitmap2, "createBitmap(...)");

                    Activity activity = yLPhotoFrameFragment.getActivity();
                    if (activity != null) {
                        // When the fragment has no activity, the bitmap is dropped and not shown.
                        activity.runOnUiThread(new UiActionRunnable(3, yLPhotoFrameFragment, createBitmap2));
                    }
                } catch (Throwable th) {
                    // Rethrowing inside try with finally closes the Image before the failure
                    // propagates, and any failure from close is attached as suppressed.
                    try {
                        throw th;
                    } finally {
                        try {
                            nextImage.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                }
                // On success the Image is closed here so that the reader can hand out further
                // frames.
                nextImage.close();
            }
        } catch (Throwable th) {
            throw th;
        }
    }
}
