/*
 * Measure step for a LazyLayout that measures group blueprints in list order, stacking each at the
 * previous bottom. It stops once the bottom reaches the viewport height plus the state's top
 * offset. If any measured item carries the last blueprint index, the bottom of the last GROUP item
 * is reported to the state as the full content height. The layout always takes the maximum width
 * and height, and placement is handed to SpaceLayoutPlacer with every collected item.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import kotlin.collections.IndexedValue;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kp.ui.BlockMeasureMapper;
import kp.ui.ItemRangeFilter;
import kp.ui.MeasureItem;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint;

public final class SpaceMeasurer extends Lambda implements Function2 {
    public final List<ViewBlueprint> $blueprints;
    public final androidx.compose.ui.unit.Density $layoutContext;
    public final MainSpaceState $state;

    public SpaceMeasurer(List<? extends ViewBlueprint> list, MainSpaceState mainSpaceState, androidx.compose.ui.unit.Density layoutContext) {
        super(2);
        this.$blueprints = (List<ViewBlueprint>) list;
        this.$state = mainSpaceState;
        this.$layoutContext = layoutContext;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object constraintsArg) {
        LazyLayoutMeasureScope measureScope = (LazyLayoutMeasureScope) receiver;
        androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints) constraintsArg;
        Intrinsics.checkNotNullParameter(measureScope, "$this$LazyLayout");
        ArrayList arrayList = new ArrayList();
        List<ViewBlueprint> blueprints = this.$blueprints;
        // Only GroupViewBlueprint entries are measured here, each with its index in the full list,
        // so layout items can be compared with the last index of $blueprints.
        Iterable indexedBlueprints = CollectionsKt.withIndex(blueprints);
        ArrayList groups = new ArrayList();
        Iterator it = indexedBlueprints.iterator();
        while (it.hasNext()) {
            IndexedValue indexedValue = (IndexedValue) it.next();
            ViewBlueprint viewBlueprint = (ViewBlueprint) indexedValue.getValue();
            GroupViewBlueprint groupViewBlueprint = null;
            if (viewBlueprint instanceof GroupViewBlueprint) {
                groupViewBlueprint = (GroupViewBlueprint) viewBlueprint;
            }
            IndexedValue indexedValue2 = groupViewBlueprint != null ? new IndexedValue(indexedValue.getIndex(), groupViewBlueprint) : null;
            if (indexedValue2 != null) {
                groups.add(indexedValue2);
            }
        }
        MainSpaceState state = this.$state;
        // The content size cache is cleared at the start of every measure pass, before any group
        // is measured.
        state.resetContentSizeCache$YappliSDK_release();
        // Running bottom edge; each group starts at this y.
        int measuredBottom = 0;
        // Measure groups until the available height below the top offset is filled
        Iterator it2 = groups.iterator();
        while (it2.hasNext()) {
            IndexedValue indexedValue3 = (IndexedValue) it2.next();
            int index = indexedValue3.getIndex();
            GroupViewBlueprint groupViewBlueprint2 = (GroupViewBlueprint) indexedValue3.getValue();
            MeasureResult measureResult;
            if (groupViewBlueprint2 instanceof VerticalGroupViewBlueprint) {
                int maxWidth = MainSpaceKt.maxWidthOf(constraints);
                int topOffset = state.getLayoutTopOffset$YappliSDK_release();
                // The height limit is extended by the top offset, because content above it is
                // measured and later shifted up: max height 800 and offset 300 give 1100. Vertical
                // groups also get a BlockMeasureMapper and an ItemRangeFilter over the full list,
                // while other groups use measureGroup alone.
                measureResult = MainSpaceKt.measureVerticalGroup(measureScope, this.$layoutContext, measuredBottom, 0, MainSpaceKt.constraintsOf(maxWidth, MainSpaceKt.maxHeightOf(constraints) + topOffset), new MeasureItem<>(index, groupViewBlueprint2), new BlockMeasureMapper(groupViewBlueprint2, blueprints), new ItemRangeFilter(blueprints));
            } else {
                int maxWidth = MainSpaceKt.maxWidthOf(constraints);
                int topOffset = state.getLayoutTopOffset$YappliSDK_release();
                measureResult = MainSpaceKt.measureGroup(measureScope, measuredBottom, 0, MainSpaceKt.constraintsOf(maxWidth, MainSpaceKt.maxHeightOf(constraints) + topOffset), new MeasureItem<>(index, groupViewBlueprint2));
            }
            measuredBottom = measureResult.bottom;
            arrayList.addAll((Collection) measureResult.layoutItems);
            int topOffset = state.getLayoutTopOffset$YappliSDK_release();
            // With max height 800 and offset 300, measuring stops at the first group whose bottom
            // reaches 1100; later groups are not measured in this pass.
            if (measuredBottom >= MainSpaceKt.maxHeightOf(constraints) + topOffset) {
                break;
            }
        }
        boolean reachedLast = false;
        if (!arrayList.isEmpty()) {
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                MeasureResult.LayoutItem layoutItem = (MeasureResult.LayoutItem) it3.next();
                // True when any measured item has an index of at least size - 1, meaning the end
                // of the list was reached in this pass.
                if (layoutItem.getIndex() >= blueprints.size() - 1) {
                    reachedLast = true;
                    break;
                }
            }
        }
        if (reachedLast) {
            // Searches backward for the last GROUP item; if the end was reached but no item is of
            // type GROUP, this throws NoSuchElementException.
            ListIterator listIterator = arrayList.listIterator(arrayList.size());
            while (true) {
                if (!listIterator.hasPrevious()) {
                    throw new NoSuchElementException("List contains no element matching the predicate.");
                }
                MeasureResult.LayoutItem layoutItem2 = (MeasureResult.LayoutItem) listIterator.previous();
                if (layoutItem2.getType() == MeasureResult.LayoutItem.Type.GROUP) {
                    // Full content height is that group's top plus its height, reported together
                    // with the viewport height.
                    state.onContentsSizeFullMeasured$YappliSDK_release(layoutItem2.getTop() + layoutItem2.getPlaceable().getHeight(), MainSpaceKt.maxHeightOf(constraints));
                    break;
                }
            }
        }
        int width = MainSpaceKt.maxWidthOf(constraints);
        int height = MainSpaceKt.maxHeightOf(constraints);
        SpaceLayoutPlacer placer = new SpaceLayoutPlacer(arrayList, state);
        // Takes the maximum width and height with no alignment lines.
        return measureScope.layout(width, height, MapsKt.emptyMap(), placer);
    }
}
