package kp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Renders the main space content again with the captured arguments.
 * @param modifier The modifier for the main space content
 * @param state The state of the main space
 * @param groups The list of group view blueprints
 * @param groupContent The composable function to render the content of a group
 * @param blockContent The composable function to render the content of a block
 * @param itemContent The composable function to render the content of an item
 * @param flags The flags for the main space content
 * @param flags2 The flags for the main space content
 */
public final class MainSpaceContentsWrapper extends Lambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final MainSpaceState state;
    public final List<GroupViewBlueprint> groups;
    public final Function4<GroupViewBlueprint, androidx.compose.ui.Modifier, Composer, Integer, Unit> groupContent;
    public final Function4<BlockViewBlueprint, androidx.compose.ui.Modifier, Composer, Integer, Unit> blockContent;
    public final Function4<ItemViewBlueprint, androidx.compose.ui.Modifier, Composer, Integer, Unit> itemContent;
    public final int flags;
    public final int flags2;

    /**
     * Constructs a new instance of MainSpaceContentsWrapper with the given parameters.
     *
     * @param modifier The modifier for the main space content
     * @param state The state of the main space
     * @param groups The list of group view blueprints
     * @param groupContent The composable function to render the content of a group
     * @param blockContent The composable function to render the content of a block
     * @param itemContent The composable function to render the content of an item
     * @param flags The flags for the main space content
     * @param flags2 The flags for the main space content
     */
    public MainSpaceContentsWrapper(androidx.compose.ui.Modifier modifier, MainSpaceState state, List<? extends GroupViewBlueprint> groups, Function4<? super GroupViewBlueprint, ? super androidx.compose.ui.Modifier, ? super Composer, ? super Integer, Unit> groupContent, Function4<? super BlockViewBlueprint, ? super androidx.compose.ui.Modifier, ? super Composer, ? super Integer, Unit> blockContent, Function4<? super ItemViewBlueprint, ? super androidx.compose.ui.Modifier, ? super Composer, ? super Integer, Unit> itemContent, int flags, int flags2) {
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.groups = (List<GroupViewBlueprint>) groups;
        this.groupContent = (Function4<GroupViewBlueprint, androidx.compose.ui.Modifier, Composer, Integer, Unit>) groupContent;
        this.blockContent = (Function4<BlockViewBlueprint, androidx.compose.ui.Modifier, Composer, Integer, Unit>) blockContent;
        this.itemContent = (Function4<ItemViewBlueprint, androidx.compose.ui.Modifier, Composer, Integer, Unit>) itemContent;
        this.flags = flags;
        this.flags2 = flags2;
    }

    /**
     * Renders the main space content.
     *
     * @param composer The composer of the main space content
     * @param append The changed flags (ignored)
     * @return The resulting Object
     */
    @Override
    public final Object invoke(Object composer, Object append) {
        Composer composer2 = (Composer) composer;
        ((Number) append).intValue();
        // Setting the low bit of flags marks the call as forced before it is passed back into
        // MainSpaceContents; flags2 passes unchanged.
        MainSpaceKt.MainSpaceContents(this.modifier, this.state, this.groups, this.groupContent, this.blockContent, this.itemContent, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.flags2);
        return Unit.INSTANCE;
    }
}
