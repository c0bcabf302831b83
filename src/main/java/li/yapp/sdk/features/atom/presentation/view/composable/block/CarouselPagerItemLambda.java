/*
 * Builds each page of a horizontal pager. It asks itemProvider for the page's blueprint, gives it
 * a full-width, vertically centered modifier and hands both to itemContent. When useTransform is
 * set, a CarouselPageTransformLambda for this page is remembered in the composition and attached
 * as a graphics layer, so the page's scale follows the shared PagerState.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

public final class CarouselPagerItemLambda extends Lambda implements Function4 {
    public final Function4<ViewBlueprint, Modifier, Composer, Integer, Unit> $itemContent;
    public final Function1<Integer, ViewBlueprint> $itemProvider;
    public final boolean $useTransform;
    public final PagerState $pagerState;

    public CarouselPagerItemLambda(Function4<? super ViewBlueprint, ? super Modifier, ? super Composer, ? super Integer, Unit> itemContent,
            Function1<? super Integer, ? extends ViewBlueprint> itemProvider, boolean useTransform, PagerState pagerState) {
        super(4);
        this.$itemContent = (Function4<ViewBlueprint, Modifier, Composer, Integer, Unit>) itemContent;
        this.$itemProvider = (Function1<Integer, ViewBlueprint>) itemProvider;
        this.$useTransform = useTransform;
        this.$pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        PagerScope pagerScope = (PagerScope) scopeArg;
        int page = ((Number) pageArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        // The blueprint is resolved on every call, before any group is opened.
        ViewBlueprint itemBlueprint = this.$itemProvider.invoke(page);
        composer.startReplaceableGroup(-1267195796);
        Modifier modifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Alignment.Companion.getCenterVertically(), false);
        composer.startReplaceableGroup(-1267195762);
        if (this.$useTransform) {
            composer.startReplaceableGroup(2062860083);
            PagerState pagerState = this.$pagerState;
            boolean stateChanged = composer.changed(pagerState);
            boolean pageChanged;
            // The page counts as changed when the bits under mask 48 read 32, or when the bits
            // under 112 are unsettled and the composer reports a new page. For example, bits 0
            // give 0 xor 48 = 48, which is above 32, so the composer is asked; bits 16 give 32, so
            // the page counts as unchanged.
            if ((((changed & 112) ^ 48) > 32 && composer.changed(page)) || (changed & 48) == 32) {
                pageChanged = true;
            } else {
                pageChanged = false;
            }
            Object remembered = composer.rememberedValue();
            // The transform is rebuilt only when the pager state or the page differs, or when the
            // slot is empty. Otherwise the remembered instance is reused, so the layer block stays
            // the same object.
            if (pageChanged | stateChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new CarouselPageTransformLambda(pagerState, page);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            modifier = GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) remembered);
        }
        // These two ends close the groups opened before the modifier, whether or not the transform
        // branch ran, and they must stay balanced with those starts.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        this.$itemContent.invoke(itemBlueprint, modifier, composer, 0);
        return Unit.INSTANCE;
    }
}
