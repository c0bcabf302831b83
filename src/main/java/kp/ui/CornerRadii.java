package kp.ui;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;

/**
 * A data class that represents the radii of a set of corners.
 * @param topLeft  The radius of the top-left corner.
 * @param topRight The radius of the top-right corner.
 * @param bottomLeft The radius of the bottom-left corner.
 * @param bottomRight The radius of the bottom-right corner.
 */
public final class CornerRadii {
    /**
     * The radius of the top-left corner.
     */
    public final long topLeft;

    /**
     * The radius of the top-right corner.
     */
    public final long topRight;

    /**
     * The radius of the bottom-left corner.
     */
    public final long bottomLeft;

    /**
     * The radius of the bottom-right corner.
     */
    public final long bottomRight;

    /**
     * Constructs a new instance of <code>CornerRadii</code>.
     *
     * @param topLeft     The radius of the top-left corner.
     * @param topRight    The radius of the top-right corner.
     * @param bottomLeft  The radius of the bottom-left corner.
     * @param bottomRight The radius of the bottom-right corner.
     */
    public CornerRadii(long topLeft, long topRight, long bottomLeft, long bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    /**
     * Compares this instance with the specified object for equality.
     *
     * @param other The object to compare.
     * @return <code>true</code> if the specified object is equal to this instance; otherwise, <code>false</code>.
     */
    @Override
    public final boolean equals(Object other) {
        // Each corner is compared as its packed long value.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CornerRadii)) {
            return false;
        }
        CornerRadii cornerRadii = (CornerRadii) other;

        if (topLeft != cornerRadii.topLeft) {
            return false;
        }

        if (topRight != cornerRadii.topRight) {
            return false;
        }

        if (bottomLeft != cornerRadii.bottomLeft) {
            return false;
        }

        if (bottomRight != cornerRadii.bottomRight) {
            return false;
        }

        return true;
    }

    /**
     * Returns the hash code for this instance.
     *
     * @return The hash code for this instance.
     */
    @Override
    public final int hashCode() {
        // Mixed in the same order as equals: topLeft, then topRight, bottomLeft and bottomRight,
        // each step scaled by 31.
        int topLeftHash = Long.hashCode(topLeft) * 31;
        int topRightHash = (topLeftHash + Long.hashCode(topRight)) * 31;
        int bottomLeftHash = (topRightHash + Long.hashCode(bottomLeft)) * 31;
        return Long.hashCode(bottomRight) + bottomLeftHash;
    }

    /**
     * Returns a string representation of this instance.
     *
     * @return A string representation of this instance.
     */
    @Override
    public final String toString() {
        // The label reads CornerRadiusSet, not the class name, so searches on the class name in
        // logs will not match.
        return "CornerRadiusSet(topLeft=" + MainSpaceKt.cornerRadiusString(topLeft) + ", topRight=" + MainSpaceKt.cornerRadiusString(topRight) + ", bottomLeft=" + MainSpaceKt.cornerRadiusString(bottomLeft) + ", bottomRight=" + MainSpaceKt.cornerRadiusString(bottomRight) + ")";
    }
}
