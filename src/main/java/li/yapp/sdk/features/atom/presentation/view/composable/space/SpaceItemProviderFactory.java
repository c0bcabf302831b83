/*
 * Zero-argument factory that builds an AtomSpaceItemProvider from the current value of the items
 * state, the density and the three renderers for groups, blocks and items. It also passes a
 * ContentSizeCallback wrapping the MainSpaceState. Each call creates a new provider and reads
 * $itemsState at that moment, so the provider holds the list as it was when invoked.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kp.ui.ContentSizeCallback;

import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint;

public final class SpaceItemProviderFactory extends Lambda implements Function0 {
    public final Function4<BlockViewBlueprint, Modifier, Composer, Integer, Unit> $blockRenderer;
    public final Function4<GroupViewBlueprint, Modifier, Composer, Integer, Unit> $groupRenderer;
    public final Function4<ItemViewBlueprint, Modifier, Composer, Integer, Unit> $itemRenderer;
    public final State<List<AtomSpaceItemProvider.Item>> $itemsState;
    public final androidx.compose.ui.unit.Density $layoutContext;
    public final MainSpaceState $state;

    public SpaceItemProviderFactory(androidx.compose.ui.unit.Density layoutContext, Function4 groupRenderer, Function4 blockRenderer, Function4 itemRenderer, MutableState itemsState, MainSpaceState mainSpaceState) {
        super(0);
        this.$layoutContext = layoutContext;
        this.$groupRenderer = groupRenderer;
        this.$blockRenderer = blockRenderer;
        this.$itemRenderer = itemRenderer;
        this.$itemsState = itemsState;
        this.$state = mainSpaceState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The provider takes the renderers in group, block, item order after the density; each
        // call wraps the same $state in a new ContentSizeCallback.
        return new AtomSpaceItemProvider(this.$itemsState.getValue(), this.$layoutContext, this.$groupRenderer, this.$blockRenderer, this.$itemRenderer, new ContentSizeCallback(this.$state));
    }
}
