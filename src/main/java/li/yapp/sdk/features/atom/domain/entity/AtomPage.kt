package li.yapp.sdk.features.atom.domain.entity

import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.space.MainSpaceAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block

/** An atom page: its main space's appearance and its groups of blocks. */
class AtomPage(val id: String, val spaceAppearance: MainSpaceAppearance, val groups: List<Group>) {
    /** A group: a vertical group or a wrap group, by its appearance. */
    class Group(val id: String, val appearance: Appearance, val blocks: List<Block>)
}
