package li.yapp.sdk.features.barcode.presentation.view;

import li.yapp.sdk.features.barcode.data.BarcodeRepository;

/**
 * Sets the reader activity's injected store of read codes.
 */
public final class YLBarcodeReaderActivity_MembersInjector {
    /**
     * Must run before finishActivity, which reads repository on every non-empty result.
     */
    public static void injectRepository(YLBarcodeReaderActivity instance, BarcodeRepository repository) {
        instance.repository = repository;
    }
}
