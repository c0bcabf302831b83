/*
 * Takes a layout's coordinates and forwards two measurements to accessor helpers in CarouselKt.
 * The window bounds go with pageSizeState, and the width goes with currentPageState.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;

public final class CarouselPagerLayoutLambda extends Lambda implements Function1 {
    public final MutableIntState $currentPageState;
    public final MutableState<Rect> $pageSizeState;

    public CarouselPagerLayoutLambda(MutableState<Rect> pageSizeState, MutableIntState currentPageState) {
        super(1);
        this.$pageSizeState = pageSizeState;
        this.$currentPageState = currentPageState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object coordinatesArg) {
        LayoutCoordinates coordinates = (LayoutCoordinates) coordinatesArg;
        // A null argument fails here, reported under the parameter name it, before any state is
        // touched.
        Intrinsics.checkNotNullParameter(coordinates, "it");
        // The bounds are taken relative to the window, not to the parent, so they change when the
        // pager moves on screen.
        CarouselKt._access$Pager$lambda$28(this.$pageSizeState, LayoutCoordinatesKt.boundsInWindow(coordinates));
        // The state takes the pager's width in pixels.
        CarouselKt._access$Pager$lambda$31(this.$currentPageState, MainSpaceKt.widthOf(coordinates));
        return Unit.INSTANCE;
    }
}
