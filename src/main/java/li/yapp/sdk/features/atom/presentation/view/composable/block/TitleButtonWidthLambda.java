package li.yapp.sdk.features.atom.presentation.view.composable.block;

import al.l_2;

import bl.n_2;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint;

import nk.q_2;

import v0.u1_2;

/**
 * On every size change this recomputes how wide the title text may be next to the button.
 */
public final class TitleButtonWidthLambda extends n_2 implements l_2 {
    public final t2.c_2 $density;
    public final TitleButtonBlockViewBlueprint $blueprint;
    public final u1_2<t2.e_2> $maxTextWidth$delegate;

    public TitleButtonWidthLambda(t2.c_2 density, TitleButtonBlockViewBlueprint titleButtonBlockViewBlueprint, u1_2<t2.e_2> maxTextWidth) {
        super(1);
        this.$density = density;
        this.$blueprint = titleButtonBlockViewBlueprint;
        this.$maxTextWidth$delegate = maxTextWidth;
    }

    @Override // al.l_2
    public final Object invoke(Object sizeArg) {
        // The upper 32 bits of the packed size hold the width in pixels.
        int width = (int) (((t2.i_2) sizeArg).a >> 32);
        // Text may use the measured width minus the gap and the button
        float maxTextWidth = this.$density.s(width) - Dp.getComposeDp_D9Ej5fM(this.$blueprint.getGap_La96OBg()) - TitleButtonKt.buttonWidth;
        this.$maxTextWidth$delegate.setValue(new t2.e_2(maxTextWidth));
        return q_2.a;
    }
}
