package li.yapp.sdk.features.atom.presentation.view.composable.block;

import al.q_2;
import al.r_2;

import bl.n_2;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;

import v0.f0_2;
import v0.f0_2$b;

/**
 * Content slot for a horizontal-scroll block. It uses the same change-bit scheme as the carousel
 * slot and draws a placeholder when content is null.
 */
public final class HorizontalScrollContentLambda extends n_2 implements q_2 {
    public final r_2<ViewBlueprint, androidx.compose.ui.e_2, v0.j_2, Integer, nk.q_2> $contentComposable;
    public final HorizontalScrollBlockViewBlueprint $this_AtomHorizontalScrollBlock;

    public HorizontalScrollContentLambda(HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint,
            r_2<? super ViewBlueprint, ? super androidx.compose.ui.e_2, ? super v0.j_2, ? super Integer, nk.q_2> contentComposable) {
        super(3);
        this.$this_AtomHorizontalScrollBlock = horizontalScrollBlockViewBlueprint;
        this.$contentComposable = (r_2<ViewBlueprint, androidx.compose.ui.e_2, v0.j_2, Integer, nk.q_2>) contentComposable;
    }

    @Override // al.q_2
    public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        HorizontalScrollBlockViewBlueprint.Content content = (HorizontalScrollBlockViewBlueprint.Content) contentArg;
        v0.j_2 composer = (v0.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If the caller left the change bits for content unset, they are derived from the
        // composer: 4 for changed, 2 for unchanged.
        if ((changed & 14) == 0) {
            changed |= composer.H(content) ? 4 : 2;
        }
        // The 91 mask checks the change bits of all parameters. A result of 18 together with
        // composer permission skips the body.
        if ((changed & 91) != 18 || !composer.t()) {
            f0_2$b composerTrace = f0_2.a_5;
            HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint = this.$this_AtomHorizontalScrollBlock;
            if (content != null) {
                composer.e(-1117065527);
                // The content's change bits move to the second parameter position of the inner
                // call, using the shift of 3 and the 112 mask.
                HorizontalScrollKt._access$InnerHorizontalScroll(horizontalScrollBlockViewBlueprint, content, this.$contentComposable, composer, (changed << 3) & 112);
                composer.F();
                return nk.q_2.a;
            }
            // Placeholder keeping the item's aspect ratio while there is no content
            composer.e(-1117065299);
            // The placeholder height follows 1 divided by the width-fraction hint, so a hint of
            // 0.5 reserves a ratio-2 box.
            k0.f.a(androidx.compose.foundation.layout.b_2.a(androidx.compose.ui.e_2.a_2.c,
                    1.0f / horizontalScrollBlockViewBlueprint.getItemWidthFractionHint()), composer, 0);
            composer.F();
            return nk.q_2.a;
        }
        composer.v();
        return nk.q_2.a;
    }
}
