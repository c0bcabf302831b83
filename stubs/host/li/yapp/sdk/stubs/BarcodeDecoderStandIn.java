// STAND-IN: ML Kit's barcode decoder runs only on a device (it is loaded from Play services). This
// shadow, listed in robolectric.properties, hands out a scanner that decodes the image with ZXing
// (com.google.zxing:core), every format it knows, and reports the codes as ML Kit barcodes.
package li.yapp.sdk.stubs;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public final class BarcodeDecoderStandIn {

    @Implements(BarcodeScanning.class)
    public static class ShadowBarcodeScanning {
        @Implementation
        protected static BarcodeScanner getClient() {
            return new ZxingScanner();
        }

        @Implementation
        protected static BarcodeScanner getClient(BarcodeScannerOptions options) {
            return new ZxingScanner();
        }
    }

    static final class ZxingScanner implements BarcodeScanner {
        @Override
        public Task<List<Barcode>> process(InputImage image) {
            return process(image.getBitmapInternal(), image.getRotationDegrees());
        }

        @Override
        public Task<List<Barcode>> process(Bitmap bitmap, int rotationDegrees) {
            // The rotation is not applied: ZXing reads the bitmap as it lies, whereas ML Kit first
            // turns the image by these degrees.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            List<Barcode> barcodes = new ArrayList<>();
            try {
                for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(binary)) {
                    barcodes.add(new Barcode(new DecodedBarcode(result)));
                }
            } catch (NotFoundException e) {
                // no code in this image
            }
            return Tasks.forResult(barcodes);
        }

        @Override
        public Task<List<Barcode>> process(MlImage image) {
            // Unlike ML Kit, this scanner throws for MlImage, media Image and ByteBuffer input, so
            // only bitmap-backed input is decoded.
            throw new UnsupportedOperationException("process(MlImage)");
        }

        @Override
        public Task<List<Barcode>> process(Image image, int rotationDegrees) {
            throw new UnsupportedOperationException("process(Image)");
        }

        @Override
        public Task<List<Barcode>> process(Image image, int rotationDegrees, Matrix matrix) {
            throw new UnsupportedOperationException("process(Image)");
        }

        @Override
        public Task<List<Barcode>> process(ByteBuffer buffer, int width, int height, int rotationDegrees, int format) {
            throw new UnsupportedOperationException("process(ByteBuffer)");
        }

        @Override
        public int getDetectorType() {
            return 1;
        }

        @Override
        public Feature[] getOptionalFeatures() {
            return new Feature[0];
        }

        @Override
        public void close() {
        }
    }

    /** A ZXing result seen as an ML Kit barcode: format, value and where it lies. */
    static final class DecodedBarcode implements BarcodeSource {
        private static final BarcodeFormat[] FORMATS = {
                BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODABAR,
                BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
                BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417,
                BarcodeFormat.AZTEC};
        private final Result result;

        DecodedBarcode(Result result) {
            this.result = result;
        }

        // ML Kit's formats are bits in the order of FORMATS: CODE_128 = 1 ... AZTEC = 4096.
        @Override
        public int getFormat() {
            for (int i = 0; i < FORMATS.length; i++) {
                if (FORMATS[i] == result.getBarcodeFormat()) {
                    return 1 << i;
                }
            }
            return Barcode.FORMAT_UNKNOWN;
        }

        @Override
        public int getValueType() {
            String text = result.getText();
            return text.startsWith("http://") || text.startsWith("https://") ? Barcode.TYPE_URL : Barcode.TYPE_TEXT;
        }

        @Override
        public Rect getBoundingBox() {
            Rect box = null;
            for (Point point : getCornerPoints()) {
                if (box == null) {
                    box = new Rect(point.x, point.y, point.x, point.y);
                } else {
                    box.union(point.x, point.y);
                }
            }
            return box;
        }

        @Override
        public Point[] getCornerPoints() {
            ResultPoint[] points = result.getResultPoints();
            Point[] corners = new Point[points == null ? 0 : points.length];
            for (int i = 0; i < corners.length; i++) {
                corners[i] = new Point((int) points[i].getX(), (int) points[i].getY());
            }
            return corners;
        }

        @Override
        public String getDisplayValue() {
            return result.getText();
        }

        @Override
        public String getRawValue() {
            return result.getText();
        }

        @Override
        public byte[] getRawBytes() {
            return result.getRawBytes();
        }

        @Override
        public Barcode.CalendarEvent getCalendarEvent() {
            // Structured values are always null, even getUrl for a TYPE_URL code, where ML Kit
            // would fill them in.
            return null;
        }

        @Override
        public Barcode.ContactInfo getContactInfo() {
            return null;
        }

        @Override
        public Barcode.DriverLicense getDriverLicense() {
            return null;
        }

        @Override
        public Barcode.Email getEmail() {
            return null;
        }

        @Override
        public Barcode.GeoPoint getGeoPoint() {
            return null;
        }

        @Override
        public Barcode.Phone getPhone() {
            return null;
        }

        @Override
        public Barcode.Sms getSms() {
            return null;
        }

        @Override
        public Barcode.UrlBookmark getUrl() {
            return null;
        }

        @Override
        public Barcode.WiFi getWifi() {
            return null;
        }
    }
}
