/*
 * Runs one deferred action picked by kind. The default branch turns a decoded barcode into an
 * activity result. When barcodeView.d is set, the camera frame is encoded to JPEG, decoded at half
 * size, rotated and written to a cache temp file whose path joins the intent. The decoded text,
 * the format, the raw bytes and the metadata become extras, and the result is then set as OK
 * before barcodeView.a() is called. The numbered kinds forward a Pair's parts or a payload object
 * to their target.
 */
package app.dispatch2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Pair;

import com.journeyapps.barcodescanner.b_2;
import com.journeyapps.barcodescanner.b_2$a;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import d5.g1_2;

import dh.p_2;

import ii.c_2;
import ii.r_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import m5.u_2;

import y4.c0;

public final class ScanResultRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ScanResultRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
            {
                g1_2.a_2 entry = (g1_2.a_2) target;
                Pair<Integer, u_2.b_2> e = (Pair<Integer, u_2.b_2>) payload;
                entry.this$0.h.w(e.first, e.second);
                break;
            }
            case 2:
            {
                f5.g_2.a_2 a = (f5.g_2.a_2) target;
                d5.f c = (d5.f) payload;
                a.getClass();
                int ignored = c0.a_5;
                a.b.j(c);
                break;
            }
            case 3:
            {
                // Here the payload is the receiver, and the target only supplies the two arguments
                // a.a and a.b.
                g5.g_2.a_2 a = (g5.g_2.a_2) target;
                g5.g_2 r = (g5.g_2) payload;
                r.v(a.a, a.b);
                break;
            }
            default:
            {
                b_2$a activityHandler = (b_2$a) target;
                c_2 rawResult = (c_2) payload;
                b_2 barcodeView = activityHandler.this$0;
                // Stays null unless the frame file is written, so the image-path extra appears
                // only after a successful save.
                String barcodeImagePath = null;
                if (barcodeView.d) {
                    r_2 sourceData = rawResult.b;
                    // frame.d and frame.e serve as width and height for both the crop rect and the
                    // YuvImage, so the rect covers the whole frame. Null strides let YuvImage work
                    // them out from the width.
                    zg.c_2 frame = sourceData.a;
                    Rect rect = new Rect(0, 0, frame.d, frame.e);
                    YuvImage yuvImage = new YuvImage((byte[]) frame.f, sourceData.b, frame.d, frame.e, null);
                    ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
                    // Quality is 90 on a 0–100 scale. The JPEG step is needed because
                    // BitmapFactory cannot decode raw YUV bytes.
                    yuvImage.compressToJpeg(rect, 90, jpegStream);
                    byte[] jpegBytes = jpegStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inSampleSize 2 halves each dimension, so a 1280×720 frame decodes to
                    // 640×360, a quarter of the pixels.
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactoryInstrumentation.decodeByteArray(jpegBytes, 0, jpegBytes.length, options);
                    // sourceData.c is applied as degrees of rotation, and 0 keeps the decoded
                    // bitmap unchanged.
                    int rotation = sourceData.c;
                    if (rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        // Builds a new rotated bitmap from the whole source area. For 90 or 270
                        // degrees the width and height swap, e.g. 640×360 becomes 360×640.
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
                                false);
                    }
                    try {
                        // createTempFile puts a unique part between the prefix and the suffix, so
                        // repeated scans do not overwrite each other's images.
                        File file = File.createTempFile("barcodeimage", ".jpg", barcodeView.a.getCacheDir());
                        FileOutputStream fos = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.close();
                        barcodeImagePath = file.getAbsolutePath();
                    } catch (IOException e) {
                        e.toString();
                    }
                }
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", rawResult.a.a);
                intent.putExtra("SCAN_RESULT_FORMAT", rawResult.a.d.toString());
                byte[] rawBytes = rawResult.a.b;
                // Missing or zero-length raw bytes add no extra, so a reader finds the key absent
                // rather than holding an empty array.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map<p_2, ?> metadata = rawResult.a.e;
                if (metadata != null) {
                    // Each metadata entry is optional: the UPC/EAN extension is stored as its
                    // string form, and any key that maps to null is skipped.
                    if (metadata.containsKey(p_2.UPC_EAN_EXTENSION)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(p_2.UPC_EAN_EXTENSION).toString());
                    }
                    // Orientation is accepted as any Number and stored as an int, so a fractional
                    // value is truncated.
                    Number orientation = (Number) metadata.get(p_2.ORIENTATION);
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }
                    String ecLevel = (String) metadata.get(p_2.ERROR_CORRECTION_LEVEL);
                    if (ecLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel);
                    }
                    Iterable<byte[]> byteSegments = (Iterable<byte[]>) metadata.get(p_2.BYTE_SEGMENTS);
                    if (byteSegments != null) {
                        // Each segment gets its own key numbered from 0, e.g. two segments give
                        // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1. No count
                        // extra is written.
                        int i = 0;
                        for (byte[] byteSegment : byteSegments) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i, byteSegment);
                            i++;
                        }
                    }
                }
                if (barcodeImagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", barcodeImagePath);
                }
                // -1 is Activity.RESULT_OK. The result is set before barcodeView.a() runs, because
                // a result set after an activity finishes is not delivered.
                barcodeView.a.setResult(-1, intent);
                barcodeView.a();
                break;
            }
        }
    }
}
