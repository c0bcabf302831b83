package li.yapp.sdk.features.atom.presentation.view.composable.space;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Rect;
import androidx.constraintlayout.widget.i_2;
import androidx.fragment.app.a1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m1.h0_2;
import m1.h_2;

/**
 * Draw-with-content block that clips the element's content with a path built from the element's
 * full bounds and the rounded rect of each container.
 */
public final class ConnectorDrawer extends Lambda implements Function1 {
    public final MutableState<Rect> $boundsState;
    public final List<AtomSpaceItemProvider.Item.Container> $items;
    public final AtomSpaceItemProvider $provider;

    public ConnectorDrawer(List<AtomSpaceItemProvider.Item.Container> list, AtomSpaceItemProvider atomSpaceItemProvider, MutableState<Rect> mutableState) {
        super(1);
        this.$items = list;
        this.$provider = atomSpaceItemProvider;
        this.$boundsState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        o1.c_2 drawScope = (o1.c_2) receiver;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
        // With no containers there is nothing to combine, so the content is drawn unclipped.
        if (this.$items.isEmpty()) {
            drawScope.b1();
        } else {
            Iterable iterable = this.$items;
            AtomSpaceItemProvider atomSpaceItemProvider = this.$provider;
            State<Rect> boundsState = this.$boundsState;
            ArrayList<h0_2> arrayList = new ArrayList<>();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                AtomSpaceItemProvider.Item.Container container = (AtomSpaceItemProvider.Item.Container) it.next();
                // Containers whose blueprint has no recorded bounds are skipped and add no path.
                Rect rect = atomSpaceItemProvider.blueprintBounds.get(container.getBlueprint());
                h_2 path = null;
                if (rect != null) {
                    // Container rect relative to the bounds of the modified element
                    float left = rect.getLeft() - boundsState.getValue().getLeft();
                    float top = rect.getTop() - boundsState.getValue().getTop();
                    Rect bounds = boundsState.getValue();
                    // Local right is the element width plus how far the container's right edge
                    // lies past the element's right edge; e.g. width 200, container right 190,
                    // element right 210 gives 180.
                    float right = bounds.getRight() - bounds.getLeft() + rect.getRight() - boundsState.getValue().getRight();
                    Rect bounds2 = boundsState.getValue();
                    float bottom = bounds2.getBottom() - bounds2.getTop() + rect.getBottom() - boundsState.getValue().getBottom();
                    // Corner radii follow the order top-left, top-right, bottom-right,
                    // bottom-left.
                    l1.e_2 roundRect = new l1.e_2(left, top, right, bottom, container.getInnerCornerRadius().topLeft, container.getInnerCornerRadius().topRight, container.getInnerCornerRadius().bottomRight, container.getInnerCornerRadius().bottomLeft);
                    path = ai.a_2.e();
                    path.a(roundRect);
                }
                if (path != null) {
                    arrayList.add(path);
                }
            }
            // The starting clip path is a rect from the origin covering the element's current
            // width and height.
            h_2 clipPath = ai.a_2.e();
            Rect bounds = boundsState.getValue();
            clipPath.n(a1_2.d(l1.c_2.b, i_2.i(bounds.getRight() - bounds.getLeft(), bounds.getBottom() - bounds.getTop())));
            // Combine the full bounds path with each container path
            for (h0_2 containerPath : arrayList) {
                h_2 combined = ai.a_2.e();
                // A failed combine throws instead of drawing with a partial clip, so NaN bounds
                // surface as an error here.
                if (!combined.l(1, clipPath, containerPath)) {
                    throw new IllegalArgumentException("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.");
                }
                // Each container path is combined into the running result, so the output depends
                // on the order of the items.
                clipPath = combined;
            }
            // Draw the content clipped to the combined path
            o1.a_2.b drawContext = drawScope.E0();
            long size = drawContext.a();
            // Canvas state is saved before clipping and restored after drawing, so the clip does
            // not leak into later drawing.
            drawContext.c().e();
            drawContext.a.a(clipPath, 1);
            drawScope.b1();
            drawContext.c().r();
            // The draw size read before clipping is written back after the content is drawn.
            drawContext.b(size);
        }
        return Unit.INSTANCE;
    }
}
