/*
 * Declares the queries and factories over node handles, groups, item sources and item sequences,
 * leaving all behaviour to implementations. It extends PairPredicate, so any implementation must
 * also supply areEquivalent for NodeRef pairs. Every member is abstract, so what each returns
 * comes entirely from the implementing class.
 */
package kn;

import hn.c1_2;
import hn.i1_2;
import hn.k1_2;
import hn.m0_2;
import hn.t1_2;
import hn.y_2;

import java.util.ArrayList;
import java.util.Collection;

import rl.x0_2;

/**
 * Queries and factory operations on the node model.
 */
public interface ViewBlueprintOps extends kn.PairPredicate {
    boolean isLeafNode(ItemSource2 source);
    boolean isRootNode(NodeRef node);
    boolean isDetached(NodeRef node);
    boolean isSelected(GroupRef group);
    boolean isCollapsed(ItemSource2 source);
    boolean isExpanded(GroupRef group);
    boolean isAttached(GroupRef group);
    boolean isVisibleIn(NodeRef node);
    boolean isFocused(NodeRef node);
    boolean isHidden(NodeRef node);
    boolean isRemovable(GroupRef group);
    boolean isSealed(ItemSource2 source);
    boolean isSelectable(ItemSource2 source);
    boolean isDirty(ViewNode node);
    boolean isTerminal(GroupRef group);
    boolean isReady(NodeRef node);
    boolean isPinned(NodeRef node);

    /**
     * Compares two GroupRef values; it is separate from the inherited areEquivalent, which takes
     * NodeRef pairs.
     */
    boolean sameNode(GroupRef a, GroupRef b);

    boolean matchesNode(BlockRef a, GroupRef b);
    NodeRef normalizeNode(NodeRef node);
    ItemSource2 normalizeSource(ItemSource2 source);

    /**
     * Three lookups reach an item in different ways: by index within a source, by offset within a
     * sequence, and by index under a node.
     */
    ItemBlueprint itemAtIndex(ItemSource2 source, int index);
    ItemBlueprint itemAtOffset(ItemSeq items, int seq);
    ItemBlueprint itemAt(NodeRef node, int index);
    /**
     * NodeList implements ItemSeq; its lookups return false or -1 for objects that are not
     * ItemBlueprint.
     */
    ItemSeq itemsOf(NodeRef node);
    boolean containsItem(ItemBlueprint item);
    /**
     * countItems counts a sequence, while itemCount below counts a source.
     */
    int countItems(ItemSeq items);
    int itemCount(ItemSource2 source);
    Collection<ItemSource2> collectChildren(GroupRef group);
    Collection<ItemSource2> collectDescendants(NodeRef node);

    ViewNode descriptorOf(NodeRef node);
    boolean hasDescriptor(ViewNode descriptor);
    int indexOfNode(GroupRef group);

    in.j_2 resolveNode(ViewNode node);
    in.c_2 resolveSpan(NodeRef node);

    Descriptor mapDescriptor(ViewNode node);

    x0_2 toSpec(SpecRef ref);

    void bindNode(NodeRef node, GroupRef group);
    BlockRef nodeAt(GroupRef group, int index);

    t1_2 buildLayout(ItemSource2 source);
    m0_2 createBinding(NodeRef target);
    ResultRef wrapMeasure(BlockRef source);
    /**
     * Takes ItemSource rather than ItemSource2; since ItemSource extends ItemSource2, such an
     * argument also fits the ItemSource2 methods.
     */
    m0_2 createRef(ItemSource source);
    m0_2 createHolder(ItemSource2 source);
    ResultRef wrapItem(ItemBlueprint item);
    m0_2 createSlot(ItemSource2 source);
    k1_2 buildCursor(ItemSource2 source);
    m0_2 createFor(ItemSource source);
    hn.q_2 createSpacer(NodeRef source);
    i1_2 createOverlay(ViewSpec spec);
    c1_2 buildAnchor(ItemSource2 source);
    y_2 buildWrapper(ItemSource2 source);
    /**
     * The list is a raw ArrayList, so the compiler does not check its element type.
     */
    t1_2 buildFromList(ArrayList children);
    boolean isEmptyNode(GroupRef group);
    m0_2 createToggle(NodeRef node, boolean value);
    t1_2 buildFromItem(ItemBlueprint item);
    t1_2 buildFromDescriptor(ViewNode node);
    boolean isMarked(ItemSource2 source);
    m0_2 createPlaceholder(ItemSource2 source);
    m0_2 createFromEntry(LayoutRef entry);
    boolean isLinked(GroupRef group);
    c1_2 anchorOf(NodeRef node);
}
