package kp.ui;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint;

import kotlin.collections.CollectionsKt;

/**
 * Maps the blocks of a vertical group to measure items holding each block's index in the blueprint list.
 *
 * @property group      The group view blueprint.
 * @property blueprints The list of view blueprints.
 */
public final class BlockMeasureMapper extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The group view blueprint.
     */
    public final GroupViewBlueprint group;

    /**
     * The list of view blueprints.
     */
    public final List<ViewBlueprint> blueprints;

    /**
     * Constructs a new BlockMeasureMapper instance.
     *
     * @param group      The group view blueprint.
     * @param blueprints The list of view blueprints.
     */
    public BlockMeasureMapper(GroupViewBlueprint group, List<? extends ViewBlueprint> blueprints) {
        super(1);
        this.group = group;
        this.blueprints = (List<ViewBlueprint>) blueprints;
    }

    /**
     * Builds the measure items for the group's blocks; the index is -1 for a block not found in the list.
     *
     * @param measureItem The measure item passed in (only checked for null).
     * @return The list of measure items.
     */
    @Override
    public final Object invoke(Object measureItem) {
        // The argument is only checked for null; the result depends on the group and the list
        // alone.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((MeasureItem) measureItem, "it");

        // Cast fails with a ClassCastException unless the group is a VerticalGroupViewBlueprint.
        Iterable iterable = ((VerticalGroupViewBlueprint) this.group).getBlocks();
        // Presized to the block count, so the output has exactly one entry per block, in block
        // order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();

        while (it.hasNext()) {
            BlockViewBlueprint blueprint = (BlockViewBlueprint) it.next();

            Iterator<ViewBlueprint> viewBlueprints = blueprints.iterator();

            int measureItemIndex = 0;

            while (true) {
                if (viewBlueprints.hasNext()) {
                    // Matches by reference, not equals, so an equal copy of a block is not found.
                    if (viewBlueprints.next() == blueprint) {
                        break;
                    }
                    measureItemIndex++;
                } else {
                    // Not found gives -1. Each block rescans the list, so the cost is blocks times
                    // list length.
                    measureItemIndex = -1;
                    break;
                }
            }

            MeasureItem item = new MeasureItem(measureItemIndex, blueprint);
            arrayList.add(item);
        }
        return arrayList;
    }
}
