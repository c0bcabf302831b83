/*
 * Map entry whose key and value are fixed at construction. setValue always throws
 * UnsupportedOperationException, so the pairs that EntryIterator hands out stay read-only.
 */
package mlkit.barcode;

import java.io.Serializable;

public final class FixedEntry extends BaseMapEntry implements Serializable {
    public final Object key;
    public final Object value;

    public FixedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Object setValue(Object object) {
        throw new UnsupportedOperationException();
    }
}
