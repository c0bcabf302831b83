package kp.ui;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

/**
 * Data class representing an item to be measured.
 *
 * @param <T> Type of [ViewBlueprint] that this item represents.
 * @property index index of the item in the list of view blueprints.
 * @property blueprint view blueprint for the item.
 */
public final class MeasureItem<T extends ViewBlueprint> {
    public final int index;
    public final T blueprint;

    /**
     * Constructor for [MeasureItem] class.
     *
     * @param index index of the item in the list of view blueprints.
     * @param blueprint view blueprint for the item.
     */
    public MeasureItem(int index, T blueprint) {
        // Null blueprints are rejected here, so equals and hashCode can use it without null
        // checks.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(blueprint, "blueprint");
        this.index = index;
        this.blueprint = blueprint;
    }

    /**
     * Compares this object with another object for equality.
     *
     * @param other another object to compare with.
     * @return true if the objects are equal, false otherwise.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeasureItem)) {
            return false;
        }
        MeasureItem measureItem = (MeasureItem) other;
        if (this.index != measureItem.index) {
            return false;
        }
        // Compares blueprints by equality, unlike BlockMeasureMapper, which locates blocks by
        // reference.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.blueprint, measureItem.blueprint)) {
            return false;
        }
        return true;
    }

    /**
     * Generates hash code for this object.
     *
     * @return hash code for this object.
     */
    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal items hash alike.
        return this.blueprint.hashCode() + (Integer.hashCode(this.index) * 31);
    }

    /**
     * Generates string representation of this object.
     *
     * @return string representation of this object.
     */
    @Override
    public final String toString() {
        return "MeasureItem(index=" + this.index + ", blueprint=" + this.blueprint + ")";
    }
}
