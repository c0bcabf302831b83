/*
 * Iterates over an EntryOwner's map and returns each key paired with a list view of its values,
 * not the raw collection. The view is a RandomAccessWrappedList when the list implements
 * RandomAccess and a WrappedList otherwise; both are built with the owner's ListKeyMapOwner.
 * remove deletes the current entry through the map's iterator and lowers that owner's totalSize to
 * match.
 */
package mlkit.barcode;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public final class EntryIterator implements Iterator {
    public final Iterator entryIterator;
    /**
     * next sets this and remove clears it. While it is null, remove has no entry to act on and
     * fails its state check.
     */
    public Collection currentValues;
    public final EntryOwner owner;

    public EntryIterator(EntryOwner owner) {
        this.owner = owner;
        this.entryIterator = owner.map.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry next = (Map.Entry) entryIterator.next();
        currentValues = (Collection) next.getValue();
        Object key = next.getKey();
        KeyMapOwner keyMapOwner = owner.keyMapOwner;
        Collection value = (Collection) next.getValue();
        ListKeyMapOwner listOwner = (ListKeyMapOwner) keyMapOwner;
        listOwner.getClass();
        List list = (List) value;
        // Random-access lists get a view that keeps that property.
        WrappedList wrapped = list instanceof RandomAccess
                ? new RandomAccessWrappedList(listOwner, key, list, null)
                : new WrappedList(listOwner, key, list, null);
        return new FixedEntry(key, wrapped);
    }

    @Override
    public final void remove() {
        Checks.checkState("no calls to next() since the last call to remove()", currentValues != null);
        entryIterator.remove();
        KeyMapOwner keyMapOwner = owner.keyMapOwner;
        // The count drops by the size before clear empties the collection. With 3 values and a
        // totalSize of 10, totalSize becomes 7.
        keyMapOwner.totalSize -= currentValues.size();
        currentValues.clear();
        currentValues = null;
    }
}
