package li.yapp.sdk.features.atom.presentation.view.composable.block;

import al.l_2;

import bl.n_2;

import nk.q_2;

import v0.s1_2;
import v0.u1_2;

import z1.o_2;

/**
 * Runs when pager layout coordinates are known. It stores the measured size and the current page
 * value taken from the coordinates.
 */
public final class CarouselPagerLayoutLambda extends n_2 implements l_2 {
    public final s1_2 $currentPageState;
    public final u1_2<l1.d_2> $pageSizeState;

    public CarouselPagerLayoutLambda(u1_2<l1.d_2> pageSizeState, s1_2 currentPageState) {
        super(1);
        this.$pageSizeState = pageSizeState;
        this.$currentPageState = currentPageState;
    }

    @Override // al.l_2
    public final Object invoke(Object coordinatesArg) {
        o_2 coordinates = (o_2) coordinatesArg;
        bl.l_2.f(coordinates, "it");
        CarouselKt._access$Pager$lambda$28(this.$pageSizeState, androidx.activity.n_2.o(coordinates));
        // The upper 32 bits of the packed value hold the first of its two int components.
        CarouselKt._access$Pager$lambda$31(this.$currentPageState, (int) (coordinates.e() >> 32));
        return q_2.a;
    }
}
