/*
 * Turns a measured size into the widest the title text may be and stores that width in a Dp state
 * that its readers observe.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;

public final class TitleButtonWidthLambda extends Lambda implements Function1 {
    public final Density $density;
    public final TitleButtonBlockViewBlueprint $blueprint;
    public final MutableState<Dp> $maxTextWidth$delegate;

    public TitleButtonWidthLambda(Density density, TitleButtonBlockViewBlueprint titleButtonBlockViewBlueprint, MutableState<Dp> maxTextWidth) {
        super(1);
        this.$density = density;
        this.$blueprint = titleButtonBlockViewBlueprint;
        this.$maxTextWidth$delegate = maxTextWidth;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object sizeArg) {
        // The measured width in pixels.
        int width = MainSpaceKt.widthOf((IntSize) sizeArg);
        // Text may use the measured width minus the gap and the button
        float maxTextWidth = TitleButtonKt.toDp(this.$density, width) - this.$blueprint.getGap() - TitleButtonKt.buttonWidth;
        this.$maxTextWidth$delegate.setValue(TitleButtonKt.dpOf(maxTextWidth));
        return Unit.INSTANCE;
    }
}
