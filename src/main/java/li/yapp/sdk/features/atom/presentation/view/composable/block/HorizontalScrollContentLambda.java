/*
 * Renders one horizontal-scroll block's content slot. With content present it delegates to the
 * inner horizontal scroll, passing the captured item composable. Without content it reserves space
 * with an empty Spacer sized from the blueprint's width hint.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;

public final class HorizontalScrollContentLambda extends Lambda implements Function3 {
    public final Function4<ViewBlueprint, Modifier, Composer, Integer, Unit> $contentComposable;
    public final HorizontalScrollBlockViewBlueprint $this_AtomHorizontalScrollBlock;

    public HorizontalScrollContentLambda(HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint,
            Function4<? super ViewBlueprint, ? super Modifier, ? super Composer, ? super Integer, Unit> contentComposable) {
        super(3);
        this.$this_AtomHorizontalScrollBlock = horizontalScrollBlockViewBlueprint;
        this.$contentComposable = (Function4<ViewBlueprint, Modifier, Composer, Integer, Unit>) contentComposable;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        HorizontalScrollBlockViewBlueprint.Content content = (HorizontalScrollBlockViewBlueprint.Content) contentArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If the low bits carry no verdict on content, the composer decides: 4 marks the content
        // as changed and 2 as unchanged.
        if ((changed & 14) == 0) {
            changed |= composer.changed(content) ? 4 : 2;
        }
        // Skipping needs both the bits under mask 91 to equal 18 and the composer to allow it.
        // With changed set to 4, the mask yields 4, so the body runs.
        if ((changed & 91) != 18 || !composer.getSkipping()) {
            HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint = this.$this_AtomHorizontalScrollBlock;
            if (content != null) {
                composer.startReplaceableGroup(-1117065527);
                // Shifting by three moves the content bits into the next parameter's slot, so 2
                // becomes 16 and passes the 112 mask.
                HorizontalScrollKt._access$InnerHorizontalScroll(horizontalScrollBlockViewBlueprint, content, this.$contentComposable, composer, (changed << 3) & 112);
                composer.endReplaceableGroup();
                return Unit.INSTANCE;
            }
            // Placeholder keeping the item's aspect ratio while there is no content
            composer.startReplaceableGroup(-1117065299);
            // The inverted width hint becomes the spacer's width-to-height ratio, so a hint of 0.8
            // gives 1.25, slightly wider than tall.
            SpacerKt.Spacer(AspectRatioKt.aspectRatio(Modifier.Companion,
                    1.0f / horizontalScrollBlockViewBlueprint.getItemWidthFractionHint(), false), composer, 0);
            composer.endReplaceableGroup();
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
