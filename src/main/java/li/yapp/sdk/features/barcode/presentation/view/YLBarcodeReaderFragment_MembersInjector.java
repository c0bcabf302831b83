/*
 * Writes the field directly, so this static setter only works while the fragment's
 * permissionManager field stays visible to this package.
 */
package li.yapp.sdk.features.barcode.presentation.view;

import li.yapp.sdk.core.presentation.PermissionManager;

/**
 * Sets the reader fragment's injected permission manager.
 */
public final class YLBarcodeReaderFragment_MembersInjector {
    public static void injectPermissionManager(YLBarcodeReaderFragment instance, PermissionManager permissionManager) {
        instance.permissionManager = permissionManager;
    }
}
