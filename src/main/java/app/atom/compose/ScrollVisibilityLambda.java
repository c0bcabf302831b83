/*
 * Decides, each time it is handed a layout's coordinates, whether that layout lies mostly inside
 * the scrollable container's window bounds, and reports only changes. It intersects the layout's
 * window bounds with the container's, checks the overlap against the layout's own size, and
 * compares the outcome with a shared MutableState so the callback fires once per transition
 * instead of on every call.
 */
package app.atom.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;

public final class ScrollVisibilityLambda extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> $onVisibilityChanged;
    public final MutableState<Boolean> $isVisible;
    public final AtomScrollableContainerState $scrollState;

    public ScrollVisibilityLambda(AtomScrollableContainerState atomScrollableContainerState, Function1<? super Boolean, Unit> onVisibilityChanged, MutableState<Boolean> isVisible) {
        super(1);
        this.$scrollState = atomScrollableContainerState;
        this.$onVisibilityChanged = (Function1<Boolean, Unit>) onVisibilityChanged;
        this.$isVisible = isVisible;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutCoordinates coordinates = (LayoutCoordinates) obj;
        Intrinsics.checkNotNullParameter(coordinates, "it");
        Rect containerBoundsInWindow = this.$scrollState.getContainerBoundsInWindow();
        // The overlap is the part of the item inside the container; once the item scrolls fully
        // out, its width or height comes out zero or negative.
        Rect visibleBounds = LayoutCoordinatesKt.boundsInWindow(coordinates).intersect(containerBoundsInWindow);
        // Counts as visible when at least 70% of both the height and the width lie inside the container.
        boolean visible;
        // For example, a 200px-high item needs at least 140px visible, and a detached layout never
        // counts.
        if (coordinates.isAttached() && visibleBounds.getBottom() - visibleBounds.getTop() >= MainSpaceKt.heightOf(coordinates) * 0.7 && visibleBounds.getRight() - visibleBounds.getLeft() >= MainSpaceKt.widthOf(coordinates) * 0.7) {
            visible = true;
        } else {
            visible = false;
        }
        // An item that stays visible across several layout passes triggers the callback once, on
        // the first pass that crosses the threshold.
        if (this.$isVisible.getValue().booleanValue() != visible) {
            this.$onVisibilityChanged.invoke(Boolean.valueOf(visible));
            this.$isVisible.setValue(Boolean.valueOf(visible));
        }
        return Unit.INSTANCE;
    }
}
