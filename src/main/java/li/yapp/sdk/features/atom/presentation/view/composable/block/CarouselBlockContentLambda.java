/*
 * Renders one carousel block's content slot in Compose. With content present it delegates to the
 * inner carousel and passes the item composable through. Without content it reserves space with an
 * empty box shaped from the captured blueprint.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;

public final class CarouselBlockContentLambda extends Lambda implements Function3 {
    public final Function4<ViewBlueprint, Modifier, Composer, Integer, Unit> $contentComposable;
    public final CarouselBlockViewBlueprint $this_AtomCarouselBlock;

    public CarouselBlockContentLambda(CarouselBlockViewBlueprint carouselBlockViewBlueprint,
            Function4<? super ViewBlueprint, ? super Modifier, ? super Composer, ? super Integer, Unit> contentComposable) {
        super(3);
        this.$this_AtomCarouselBlock = carouselBlockViewBlueprint;
        this.$contentComposable = (Function4<ViewBlueprint, Modifier, Composer, Integer, Unit>) contentComposable;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        CarouselBlockViewBlueprint.Content content = (CarouselBlockViewBlueprint.Content) contentArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the caller's low bits give no verdict on content, the composer decides: 4 marks the
        // content as changed and 2 as unchanged.
        if ((changed & 14) == 0) {
            changed |= composer.changed(content) ? 4 : 2;
        }
        // The body is skipped only if the bits under mask 91 equal exactly 18 and the composer
        // allows skipping. For example, changed equal to 2 masks to 2, so the body still runs.
        if ((changed & 91) != 18 || !composer.getSkipping()) {
            CarouselBlockViewBlueprint carouselBlockViewBlueprint = this.$this_AtomCarouselBlock;
            if (content != null) {
                composer.startReplaceableGroup(1883645653);
                // The content bits are shifted up one slot for the callee. For example, 4 shifted
                // by 3 is 32, which survives the 112 mask.
                CarouselKt._access$InnerCarousel(carouselBlockViewBlueprint, content, this.$contentComposable, composer, (changed << 3) & 112);
                composer.endReplaceableGroup();
                return Unit.INSTANCE;
            }
            // Placeholder keeping the item's aspect ratio while there is no content
            composer.startReplaceableGroup(1883645873);
            // The ratio is the inverse of the width hint, so a hint of 0.5 gives a box twice as
            // wide as it is tall.
            BoxKt.Box(AspectRatioKt.aspectRatio(Modifier.Companion,
                    1.0f / carouselBlockViewBlueprint.getItemWidthFractionHint(), false), composer, 0);
            composer.endReplaceableGroup();
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
