package kn;

import java.util.ArrayList;

/**
 * List of items whose lookup and removal methods return early for objects
 * that are not an {@link ItemBlueprint}.
 */
public final class NodeList extends ArrayList<ItemBlueprint> implements ItemSeq {
    /**
     * Capacity only presizes the backing array; the list still starts empty.
     */
    public NodeList(int capacity) { super(capacity); }

    /**
     * The pattern check lets a non-blueprint, including null, answer false without reaching the
     * backing list.
     */
    @Override public boolean contains(Object o) {
        if (!(o instanceof ItemBlueprint item)) return false;
        return super.contains(item);
    }

    /**
     * As with contains, null or any other type reports -1, so a null element is never found.
     */
    @Override public int indexOf(Object o) {
        if (!(o instanceof ItemBlueprint item)) return -1;
        return super.indexOf(item);
    }

    @Override public int lastIndexOf(Object o) {
        if (!(o instanceof ItemBlueprint item)) return -1;
        return super.lastIndexOf(item);
    }

    /**
     * Removing a non-blueprint, or null, leaves the list unchanged and reports false.
     */
    @Override public boolean remove(Object o) {
        if (!(o instanceof ItemBlueprint item)) return false;
        return super.remove(item);
    }

    /**
     * Overridden so the size method declared by ItemSeq is satisfied by the list's own count.
     */
    @Override public int size() { return super.size(); }
}
