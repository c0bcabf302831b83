package li.yapp.sdk.features.atom.presentation.view.composable.block;

import al.q_2;
import al.r_2;

import bl.n_2;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;

import v0.f0_2;
import v0.f0_2$b;

/**
 * Content slot for a carousel block. It draws the inner carousel when content exists and otherwise
 * reserves space with the same aspect ratio.
 */
public final class CarouselBlockContentLambda extends n_2 implements q_2 {
    public final r_2<ViewBlueprint, androidx.compose.ui.e_2, v0.j_2, Integer, nk.q_2> $contentComposable;
    public final CarouselBlockViewBlueprint $this_AtomCarouselBlock;

    public CarouselBlockContentLambda(CarouselBlockViewBlueprint carouselBlockViewBlueprint,
            r_2<? super ViewBlueprint, ? super androidx.compose.ui.e_2, ? super v0.j_2, ? super Integer, nk.q_2> contentComposable) {
        super(3);
        this.$this_AtomCarouselBlock = carouselBlockViewBlueprint;
        this.$contentComposable = (r_2<ViewBlueprint, androidx.compose.ui.e_2, v0.j_2, Integer, nk.q_2>) contentComposable;
    }

    @Override // al.q_2
    public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        CarouselBlockViewBlueprint.Content content = (CarouselBlockViewBlueprint.Content) contentArg;
        v0.j_2 composer = (v0.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Low bits 14 are unset when the caller did not report whether content changed. The code
        // then asks the composer and records 4 for changed or 2 for unchanged.
        if ((changed & 14) == 0) {
            changed |= composer.H(content) ? 4 : 2;
        }
        // Masked value 18 means nothing changed and the composer allows skipping. In that case
        // only skipToGroupEnd runs.
        if ((changed & 91) != 18 || !composer.t()) {
            f0_2$b composerTrace = f0_2.a_5;
            CarouselBlockViewBlueprint carouselBlockViewBlueprint = this.$this_AtomCarouselBlock;
            if (content != null) {
                composer.e(1883645653);
                // Shifting the content's change bits left by 3 and masking with 112 moves them
                // into the second parameter's slot of the callee's flags.
                CarouselKt._access$InnerCarousel(carouselBlockViewBlueprint, content, this.$contentComposable, composer, (changed << 3) & 112);
                composer.F();
                return nk.q_2.a;
            }
            // Placeholder keeping the item's aspect ratio while there is no content
            composer.e(1883645873);
            // Aspect ratio is 1 divided by the width-fraction hint. For example, a hint of 0.8
            // gives a ratio of 1.25. A hint of zero would give an infinite ratio.
            k0.f.a(androidx.compose.foundation.layout.b_2.a(androidx.compose.ui.e_2.a_2.c,
                    1.0f / carouselBlockViewBlueprint.getItemWidthFractionHint()), composer, 0);
            composer.F();
            return nk.q_2.a;
        }
        composer.v();
        return nk.q_2.a;
    }
}
