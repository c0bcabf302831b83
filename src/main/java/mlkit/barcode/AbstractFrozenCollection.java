/*
 * Base for read-only collections: add, addAll, clear, remove, removeAll and retainAll are final
 * and throw UnsupportedOperationException. Subclasses supply size and createIterator, and iterator
 * returns createIterator directly. toArray either copies a slice of the array from
 * getBackingArray, bounded by getFromIndex and getToIndex, or sizes a target array itself and
 * passes it to copyElements starting at index 0.
 */
package mlkit.barcode;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractFrozenCollection extends AbstractCollection implements Serializable {

    @Override
    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    int copyElements(int offset, Object[] dst) {
        throw null;
    }

    @Override
    public Iterator iterator() {
        return createIterator();
    }

    public abstract ValueIterator createIterator();

    int getToIndex() {
        throw new UnsupportedOperationException();
    }

    int getFromIndex() {
        throw new UnsupportedOperationException();
    }

    /**
     * Returning null sends toArray down its allocate-and-fill path. A subclass that returns an
     * array here must also override getFromIndex and getToIndex, which otherwise throw.
     */
    Object[] getBackingArray() {
        return null;
    }

    @Override
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        // Dereferences the argument, so a null array fails with NullPointerException before size
        // is read.
        objArr.getClass();
        int size = size();
        int length = objArr.length;
        if (length < size) {
            Object[] backing = getBackingArray();
            if (backing != null) {
                return Arrays.copyOfRange(backing, getFromIndex(), getToIndex(), objArr.getClass());
            }
            // Makes a new array of the same component type, large enough for all elements.
            if (length != 0) {
                // Cutting the array to length 0 first means the resized copy carries over none of
                // the caller's entries.
                objArr = Arrays.copyOf(objArr, 0);
            }
            objArr = Arrays.copyOf(objArr, size);
        } else if (length > size) {
            // A larger array gets a null right after the last element. With size 3 and length 5,
            // slot 3 becomes null and the elements fill slots 0 to 2.
            objArr[size] = null;
        }
        copyElements(0, objArr);
        return objArr;
    }

    /**
     * toArray() passes this zero-length array, so any nonempty collection takes the branch that
     * allocates an array of exactly the right size.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
}
