/*
 * Draws a composable's content clipped to the intersection of its own area and a rounded rectangle
 * for each container whose blueprint has bounds recorded in the provider. Each container's
 * rectangle is moved into the element's local coordinates using the shared bounds state, then
 * turned into a rounded path with the container's inner corner radius. The paths are intersected
 * one after another with a full-size rectangle. The canvas is clipped to the result only around
 * the drawContent call. With no containers the content is drawn without any clip.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;

public final class ConnectorDrawer extends Lambda implements Function1 {
    /**
     * Bounds of the modified element, read on every draw; they are subtracted from the provider's
     * blueprint bounds, so both must be in the same coordinate space.
     */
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
        ContentDrawScope drawScope = (ContentDrawScope) receiver;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
        if (this.$items.isEmpty()) {
            drawScope.drawContent();
        } else {
            Iterable iterable = this.$items;
            AtomSpaceItemProvider atomSpaceItemProvider = this.$provider;
            State<Rect> boundsState = this.$boundsState;
            ArrayList<Path> arrayList = new ArrayList<>();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                AtomSpaceItemProvider.Item.Container container = (AtomSpaceItemProvider.Item.Container) it.next();
                // A container whose blueprint has no recorded bounds adds no path, so it does not
                // narrow the clip.
                Rect rect = atomSpaceItemProvider.blueprintBounds.get(container.getBlueprint());
                Path path = null;
                if (rect != null) {
                    // Container rect relative to the bounds of the modified element
                    float left = rect.getLeft() - boundsState.getValue().getLeft();
                    float top = rect.getTop() - boundsState.getValue().getTop();
                    Rect bounds = boundsState.getValue();
                    // Width plus rect.right minus bounds.right reduces to rect.right minus
                    // bounds.left, the local right edge: bounds 100..400 and rect right 350 give
                    // 300 + 350 - 400 = 250.
                    float right = bounds.getRight() - bounds.getLeft() + rect.getRight() - boundsState.getValue().getRight();
                    Rect bounds2 = boundsState.getValue();
                    // Same reduction as the right edge: rect.bottom minus bounds.top, in local
                    // coordinates.
                    float bottom = bounds2.getBottom() - bounds2.getTop() + rect.getBottom() - boundsState.getValue().getBottom();
                    androidx.compose.ui.geometry.RoundRect roundRect = MainSpaceKt.roundRect(left, top, right, bottom, container.getInnerCornerRadius());
                    path = AndroidPath_androidKt.Path();
                    path.addRoundRect(roundRect, Path.Direction.CounterClockwise);
                }
                if (path != null) {
                    arrayList.add(path);
                }
            }
            Path clipPath = AndroidPath_androidKt.Path();
            Rect bounds = boundsState.getValue();
            // The starting clip covers the whole element from its local origin to its width and
            // height, so each intersection below can only shrink it.
            clipPath.addRect(new Rect(0f, 0f, bounds.getRight() - bounds.getLeft(), bounds.getBottom() - bounds.getTop()), Path.Direction.CounterClockwise);
            // Combine the full bounds path with each container path
            for (Path containerPath : arrayList) {
                Path combined = AndroidPath_androidKt.Path();
                // INTERSECT keeps only the area shared with every container shape so far;
                // Android's Path.op returns false on failure, which is raised here instead of
                // drawing with a partial clip.
                if (!AndroidPath_androidKt.asAndroidPath(combined).op(AndroidPath_androidKt.asAndroidPath(clipPath), AndroidPath_androidKt.asAndroidPath(containerPath), android.graphics.Path.Op.INTERSECT)) {
                    throw new IllegalArgumentException("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.");
                }
                clipPath = combined;
            }
            // Draw the content clipped to the combined path
            DrawContext drawContext = drawScope.getDrawContext();
            android.graphics.Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(drawContext.getCanvas());
            // The save and restore pair limits the clip to this drawContent call.
            canvas.save();
            canvas.clipPath(AndroidPath_androidKt.asAndroidPath(clipPath));
            drawScope.drawContent();
            canvas.restore();
        }
        return Unit.INSTANCE;
    }
}
