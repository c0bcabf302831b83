/*
 * Hilt's component implements this to inject the reader fragment's members.
 */
package li.yapp.sdk.features.barcode.presentation.view;

public interface YLBarcodeReaderFragment_GeneratedInjector {
    void injectYLBarcodeReaderFragment(YLBarcodeReaderFragment yLLegalFragment);
}
