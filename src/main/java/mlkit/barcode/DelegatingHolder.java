/*
 * Keeps the value of a ConfigHolder, cast to Delegate at construction.
 */
package mlkit.barcode;

import config.ConfigHolder;

public final class DelegatingHolder {
    public final Delegate delegate;

    public DelegatingHolder(ConfigHolder configHolder) {
        this.delegate = (Delegate) configHolder.value;
    }
}
