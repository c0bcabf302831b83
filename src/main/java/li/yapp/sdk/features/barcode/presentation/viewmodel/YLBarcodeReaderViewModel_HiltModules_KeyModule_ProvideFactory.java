package li.yapp.sdk.features.barcode.presentation.viewmodel;

/**
 * YLBarcodeReaderViewModel's key in the view-model component's map.
 */
public final class YLBarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory {
    /**
     * The fully qualified class name serves as the view model's map key.
     */
    public static String provide() {
        return "li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel";
    }
}
