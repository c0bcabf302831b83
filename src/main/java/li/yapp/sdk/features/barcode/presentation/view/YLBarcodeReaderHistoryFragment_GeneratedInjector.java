/*
 * Hilt's component implements this to inject the history fragment's members.
 */
package li.yapp.sdk.features.barcode.presentation.view;

public interface YLBarcodeReaderHistoryFragment_GeneratedInjector {
    void injectYLBarcodeReaderHistoryFragment(YLBarcodeReaderHistoryFragment yLLegalFragment);
}
