/*
 * Placement step for the layout returned by SpaceMeasurer: places each measured item at its left
 * and at its top moved up by the state's layout top offset. Items that end above that offset are
 * skipped.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.layout.Placeable;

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
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) receiver;
        Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
        for (MeasureResult.LayoutItem layoutItem : this.$layoutItems) {
            // Only place items whose bottom edge lies below the top offset
            if (layoutItem.getTop() + layoutItem.getPlaceable().getHeight() >= this.$state.getLayoutTopOffset$YappliSDK_release()) {
                // All items share z-index 0, so list order decides the drawing order.
                placementScope.place(layoutItem.getPlaceable(), layoutItem.getLeft(), layoutItem.getTop() - this.$state.getLayoutTopOffset$YappliSDK_release(), 0f);
            }
        }
        return Unit.INSTANCE;
    }
}
