package li.yapp.sdk.features.atom.presentation.view.composable.block;

import al.l_2;
import al.r_2;

import bl.n_2;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import n0.g0_2;
import n0.l0_2;

import nk.q_2;

import v0.f0_2;
import v0.f0_2$b;

/**
 * Renders one pager page. The blueprint comes from the item provider, and the page-scaling layer
 * is applied only when useTransform is set.
 */
public final class CarouselPagerItemLambda extends n_2 implements r_2 {
    public final r_2<ViewBlueprint, androidx.compose.ui.e_2, v0.j_2, Integer, q_2> $itemContent;
    public final l_2<Integer, ViewBlueprint> $itemProvider;
    public final boolean $useTransform;
    public final l0_2 $pagerState;

    public CarouselPagerItemLambda(r_2<? super ViewBlueprint, ? super androidx.compose.ui.e_2, ? super v0.j_2, ? super Integer, q_2> itemContent,
            l_2<? super Integer, ? extends ViewBlueprint> itemProvider, boolean useTransform, l0_2 pagerState) {
        super(4);
        this.$itemContent = (r_2<ViewBlueprint, androidx.compose.ui.e_2, v0.j_2, Integer, q_2>) itemContent;
        this.$itemProvider = (l_2<Integer, ViewBlueprint>) itemProvider;
        this.$useTransform = useTransform;
        this.$pagerState = pagerState;
    }

    @Override // al.r_2
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        g0_2 pagerScope = (g0_2) scopeArg;
        int page = ((Number) pageArg).intValue();
        v0.j_2 composer = (v0.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        bl.l_2.f(pagerScope, "$this$HorizontalPager");
        f0_2$b composerTrace = f0_2.a_5;
        ViewBlueprint itemBlueprint = this.$itemProvider.invoke(page);
        composer.e(-1267195796);
        // The base modifier is built before the transform so that the scaling wraps the same
        // sizing.
        androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.q(androidx.compose.foundation.layout.g_2.d(androidx.compose.ui.e_2.a_2.c));
        composer.e(-1267195762);
        if (this.$useTransform) {
            composer.e(2062860083);
            l0_2 pagerState = this.$pagerState;
            boolean stateChanged = composer.H(pagerState);
            boolean pageChanged;
            // The page counts as changed if the caller flagged it (bits 48 equal 32) or the flag
            // was uncertain and the composer reports a new page value.
            if ((((changed & 112) ^ 48) > 32 && composer.h(page)) || (changed & 48) == 32) {
                pageChanged = true;
            } else {
                pageChanged = false;
            }
            Object remembered = composer.f();
            // A new transform block is created only when the pager state or the page changed, or
            // the slot is empty. Otherwise the remembered one is reused.
            if (pageChanged | stateChanged || remembered == v0.j_2.a_2.a) {
                remembered = new CarouselPageTransformLambda(pagerState, page);
                composer.B(remembered);
            }
            composer.F();
            modifier = androidx.compose.ui.graphics.a_2.a(modifier, (l_2) remembered);
        }
        // The two closes match the two groups opened above the transform. Each open must be paired
        // with a close before itemContent runs.
        composer.F();
        composer.F();
        this.$itemContent.invoke(itemBlueprint, modifier, composer, 0);
        return q_2.a;
    }
}
