/*
 * Binds an IBinder to the barcode scanner AIDL interface descriptor through BarcodeServiceBase.
 */
package mlkit.barcode;

import android.os.IBinder;

public final class BarcodeScannerProxy extends BarcodeServiceBase {
    public BarcodeScannerProxy(IBinder binder) {
        super(binder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
    }
}
