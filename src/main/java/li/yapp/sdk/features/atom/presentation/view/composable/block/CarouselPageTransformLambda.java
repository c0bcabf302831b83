/*
 * Scales one pager page's graphics layer according to how far that page sits from the pager's
 * current scroll position.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.util.MathHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

public final class CarouselPageTransformLambda extends Lambda implements Function1 {
    public final PagerState $pagerState;
    public final int $pageIndex;

    public CarouselPageTransformLambda(PagerState pagerState, int pageIndex) {
        super(1);
        this.$pagerState = pagerState;
        this.$pageIndex = pageIndex;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scopeArg) {
        GraphicsLayerScope layerScope = (GraphicsLayerScope) scopeArg;
        Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
        PagerState pagerState = this.$pagerState;
        // This is the whole-page distance of this page from the current page, and adding the
        // offset fraction below gives the exact distance.
        float pageOffset = pagerState.getCurrentPage() - ((float) this.$pageIndex);
        // Shrink pages towards 0.8 as they move away from the center
        float scale = MathHelpersKt.lerp(0.8f, 1.0f, 1.0f - RangesKt.coerceIn(Math.abs(pagerState.getCurrentPageOffsetFraction() + pageOffset), 0.0f, 1.0f));
        layerScope.setScaleX(scale);
        layerScope.setScaleY(scale);
        return Unit.INSTANCE;
    }
}
