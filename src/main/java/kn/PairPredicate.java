package kn;

/**
 * Compares two node handles.
 */
public interface PairPredicate {
    /**
     * Implementations decide what makes two handles equivalent.
     */
    boolean areEquivalent(NodeRef a, NodeRef b);
}
