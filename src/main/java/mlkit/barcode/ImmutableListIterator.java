/*
 * Base for list iterators that refuse changes. add and set throw UnsupportedOperationException,
 * and remove throws it through throwUnsupported, so subclasses supply only navigation.
 */
package mlkit.barcode;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ImmutableListIterator implements ListIterator, Iterator {
    @Deprecated
    public final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        throwUnsupported();
        throw null;
    }

    @Override
    @Deprecated
    public final void set(Object object) {
        throw new UnsupportedOperationException();
    }
}
