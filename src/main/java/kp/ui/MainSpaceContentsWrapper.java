package kp.ui;

import al.p_2;
import al.r_2;

import bl.n_2;

import java.util.List;

import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

import nk.q_2;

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
public final class MainSpaceContentsWrapper extends n_2 implements p_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final MainSpaceState state;
    public final List<GroupViewBlueprint> groups;
    public final r_2<GroupViewBlueprint, androidx.compose.ui.Modifier, v0.j_2, Integer, q_2> groupContent;
    public final r_2<BlockViewBlueprint, androidx.compose.ui.Modifier, v0.j_2, Integer, q_2> blockContent;
    public final r_2<ItemViewBlueprint, androidx.compose.ui.Modifier, v0.j_2, Integer, q_2> itemContent;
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
    public MainSpaceContentsWrapper(androidx.compose.ui.Modifier modifier, MainSpaceState state, List<? extends GroupViewBlueprint> groups, r_2<? super GroupViewBlueprint, ? super androidx.compose.ui.Modifier, ? super v0.j_2, ? super Integer, q_2> groupContent, r_2<? super BlockViewBlueprint, ? super androidx.compose.ui.Modifier, ? super v0.j_2, ? super Integer, q_2> blockContent, r_2<? super ItemViewBlueprint, ? super androidx.compose.ui.Modifier, ? super v0.j_2, ? super Integer, q_2> itemContent, int flags, int flags2) {
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.groups = (List<GroupViewBlueprint>) groups;
        this.groupContent = (r_2<GroupViewBlueprint, androidx.compose.ui.Modifier, v0.j_2, Integer, q_2>) groupContent;
        this.blockContent = (r_2<BlockViewBlueprint, androidx.compose.ui.Modifier, v0.j_2, Integer, q_2>) blockContent;
        this.itemContent = (r_2<ItemViewBlueprint, androidx.compose.ui.Modifier, v0.j_2, Integer, q_2>) itemContent;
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
        v0.j_2 composer2 = (v0.j_2) composer;
        ((Number) append).intValue();
        // Setting the low bit of flags marks the call as forced before it is passed back into
        // MainSpaceContents; flags2 passes unchanged.
        MainSpaceKt._access$MainSpaceContents(this.modifier, this.state, this.groups, this.groupContent, this.blockContent, this.itemContent, composer2, as.l_2.J(this.flags | 1), this.flags2);
        return q_2.a;
    }
}
