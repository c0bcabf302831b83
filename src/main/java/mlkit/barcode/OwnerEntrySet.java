/*
 * Entry-set view over an EntryOwner's map. contains asks the map's own entry set, and iterator
 * returns an EntryIterator. remove drops a whole key from the KeyMapOwner's map and keeps that
 * owner's totalSize in step.
 */
package mlkit.barcode;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class OwnerEntrySet extends AbstractEntrySet {
    public final EntryOwner owner;

    public OwnerEntrySet(EntryOwner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean contains(Object object) {
        Map map = this.owner.map;
        Collection entries = map.entrySet();
        entries.getClass();
        boolean contains = false;
        // Either exception thrown by the entry set's contains is reported as false instead of
        // being passed on.
        try {
            contains = entries.contains(object);
            return contains;
        } catch (ClassCastException e) {
            return false;
        } catch (NullPointerException e2) {
            return false;
        }
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(owner);
    }

    // Drops the entry's key together with all of its values.
    @Override
    public final boolean remove(Object object) {
        // Only an entry that contains accepts, with a matching key and value, goes on to removal.
        // Anything else returns false and changes nothing.
        if (!contains(object)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        entry.getClass();
        KeyMapOwner keyMapOwner = owner.keyMapOwner;
        Object key = entry.getKey();
        Map map = keyMapOwner.map;
        Object removed = null;
        try {
            removed = map.remove(key);
        } catch (ClassCastException | NullPointerException e) {
        }
        Collection values = (Collection) removed;
        if (values != null) {
            // The size is read before clear, which would make it 0. Removing a key with 4 values
            // from a totalSize of 9 leaves 5.
            int size = values.size();
            values.clear();
            keyMapOwner.totalSize -= size;
        }
        return true;
    }
}
