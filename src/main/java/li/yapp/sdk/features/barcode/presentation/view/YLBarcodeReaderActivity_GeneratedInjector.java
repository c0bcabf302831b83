/*
 * Hilt's component implements this to inject the reader activity's members.
 */
package li.yapp.sdk.features.barcode.presentation.view;

public interface YLBarcodeReaderActivity_GeneratedInjector {
    void injectYLBarcodeReaderActivity(YLBarcodeReaderActivity yLBarcodeReaderActivity);
}
