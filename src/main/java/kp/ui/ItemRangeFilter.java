package kp.ui;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint;

import kotlin.collections.IntIterator;

/**
 * Filters a range of view blueprints to only include item view blueprints
 */
public final class ItemRangeFilter extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * List of view blueprints to filter
     */
    public final List<ViewBlueprint> blueprints;

    /**
     * Constructor for the ItemRangeFilter class
     *
     * @param blueprints List of view blueprints to filter
     */
    public ItemRangeFilter(List<? extends ViewBlueprint> blueprints) {
        super(1);
        this.blueprints = (List<ViewBlueprint>) blueprints;
    }

    /**
     * Filter function to only include item view blueprints
     *
     * @param measureItem The MeasureItem to filter
     * @return A list of MeasureItems that are item view blueprints
     */
    @Override
    public final Object invoke(Object measureItem) {
        MeasureItem block = (MeasureItem) measureItem;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");

        // Starts just past the block; a block index of -1 starts at 0, and an index past the end
        // makes subList throw.
        int start = block.index + 1;
        List<ViewBlueprint> subList = blueprints.subList(start, blueprints.size());
        Iterator<ViewBlueprint> it = subList.iterator();
        int run = 0;

        while (true) {
            if (!it.hasNext()) {
                // Reaching the end with no non-item blueprint gives -1, meaning take the whole
                // tail.
                run = -1;
                break;
            } else if (!(it.next() instanceof ItemViewBlueprint)) {
                break;
            } else {
                run++;
            }
        }

        // A run of zero takes nothing; e.g. index 2 in a list of 10 gives start=3. With
        // run -1 that is 7 items, indices 3..9, and with run 4 it is 3..6.
        int size = (run < 0) ? subList.size() : run;
        kotlin.ranges.IntProgression intRange = new kotlin.ranges.IntRange(start, size - 1 + start);
        ArrayList arrayList = new ArrayList();

        for (Iterator it2 = ((Iterable) intRange).iterator(); it2.hasNext(); ) {
            int next = ((IntIterator) it2).nextInt();
            ViewBlueprint viewBlueprint = blueprints.get(next);
            // The type check drops non-items picked up when the whole tail was taken.
            MeasureItem item = (viewBlueprint instanceof ItemViewBlueprint)
                    ? new MeasureItem(next, viewBlueprint)
                    : null;
            if (item != null) {
                arrayList.add(item);
            }
        }

        return arrayList;
    }
}
