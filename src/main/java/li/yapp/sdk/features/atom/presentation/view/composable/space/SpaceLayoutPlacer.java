package li.yapp.sdk.features.atom.presentation.view.composable.space;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import z1.r0_2;

/**
 * Places the measured items shifted up by the layout top offset.
 */
public final class SpaceLayoutPlacer extends Lambda implements Function1 {
    public final List<MeasureResult.LayoutItem> $layoutItems;
    public final MainSpaceState $state;

    public SpaceLayoutPlacer(ArrayList arrayList, MainSpaceState mainSpaceState) {
        super(1);
        this.$layoutItems = arrayList;
        this.$state = mainSpaceState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        r0_2.a_2 placementScope = (r0_2.a_2) receiver;
        Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
        for (MeasureResult.LayoutItem layoutItem : this.$layoutItems) {
            // Only place items whose bottom edge lies below the top offset
            if (layoutItem.getTop() + layoutItem.getPlaceable().e >= this.$state.getLayoutTopOffset$YappliSDK_release()) {
                r0_2.a_2.f(placementScope, layoutItem.getPlaceable(), layoutItem.getLeft(), layoutItem.getTop() - this.$state.getLayoutTopOffset$YappliSDK_release());
            }
        }
        return Unit.INSTANCE;
    }
}
