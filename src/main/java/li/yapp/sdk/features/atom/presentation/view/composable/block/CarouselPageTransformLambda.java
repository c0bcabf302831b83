package li.yapp.sdk.features.atom.presentation.view.composable.block;

import al.l_2;

import bl.n_2;

import m1.b0_2;

import n0.l0_2;

import nk.q_2;

/**
 * Graphics-layer block that scales one pager page by its distance from the current scroll
 * position.
 */
public final class CarouselPageTransformLambda extends n_2 implements l_2 {
    public final l0_2 $pagerState;
    public final int $pageIndex;

    public CarouselPageTransformLambda(l0_2 pagerState, int pageIndex) {
        super(1);
        this.$pagerState = pagerState;
        this.$pageIndex = pageIndex;
    }

    @Override // al.l_2
    public final Object invoke(Object scopeArg) {
        b0_2 layerScope = (b0_2) scopeArg;
        bl.l_2.f(layerScope, "$this$graphicsLayer");
        l0_2 pagerState = this.$pagerState;
        // This is the signed distance in pages between the pager position and this page's index.
        float pageOffset = pagerState.e() - ((float) this.$pageIndex);
        // Shrink pages towards 0.8 as they move away from the center
        float scale = b1.b_2.p(0.8f, 1.0f, 1.0f - hl.g_2.v(Math.abs(pagerState.f() + pageOffset), 0.0f, 1.0f));
        // The same factor goes to both axes so the page keeps its proportions.
        layerScope.u(scale);
        layerScope.p(scale);
        return q_2.a;
    }
}
