package li.yapp.sdk.features.atom.presentation.entity.group

import li.yapp.sdk.features.atom.domain.entity.appearance.group.VerticalGroupAppearance
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint

/**
 * The base of the main space's groups. build turns every page group into one of the two kinds
 * below, chosen by the group's appearance.
 */
abstract class GroupViewBlueprint : ViewBlueprint

/** A group whose blocks and items the main space measures one by one, inside its frame. */
class VerticalGroupViewBlueprint(val appearance: VerticalGroupAppearance, val blocks: List<BlockViewBlueprint>) : GroupViewBlueprint()

/** A group measured as a whole: it shows its blocks and their items itself. */
class WrapGroupViewBlueprint(val blocks: List<BlockViewBlueprint>) : GroupViewBlueprint()
