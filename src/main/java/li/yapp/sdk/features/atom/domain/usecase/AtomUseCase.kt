/*
 * Loads a page by href. It fetches the layout first and then the properties, as two repository
 * calls with the same href. It then builds the AtomPage from the space appearance, an appearance
 * for each group chosen by the group's type, and the blocks mapped by BlockMapper without skeleton
 * items.
 */
package li.yapp.sdk.features.atom.domain.usecase

import javax.inject.Inject
import li.yapp.sdk.features.atom.data.AtomRepository
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper
import li.yapp.sdk.features.atom.domain.entity.AtomPage
import li.yapp.sdk.features.atom.domain.entity.appearance.group.VerticalGroupAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.group.WrapGroupAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.space.MainSpaceAppearance

/** Loads an atom page's layout and properties and maps them to the page's groups and blocks. */
class AtomUseCase @Inject internal constructor(
    private val repository: AtomRepository,
    private val appearanceMapper: LayoutAppearanceMapper,
    private val blockMapper: BlockMapper,
) {
    suspend fun getPage(href: String): AtomPage {
        val page = repository.getLayout(href).layout.page
        val properties = repository.getProperty(href).properties
        // A missing id yields an empty appearance, so the space and vertical groups never fail for
        // want of a property entry, unlike the block mappers.
        fun appearanceOf(id: String) = properties[id]?.appearance.orEmpty()
        return AtomPage(
            page.id,
            appearanceMapper.mapToAppearance(appearanceOf(page.space.id), classType = MainSpaceAppearance::class),
            page.space.groups.map { group ->
                AtomPage.Group(
                    group.id,
                    if (group.type == "vertical") {
                        // Only the exact type "vertical" reads its property entry.
                        appearanceMapper.mapToAppearance(appearanceOf(group.id), classType = VerticalGroupAppearance::class)
                    } else {
                        // Any other group type gets a WrapGroupAppearance built with no property
                        // input.
                        appearanceMapper.mapToAppearance(classType = WrapGroupAppearance::class)
                    },
                    blockMapper.mapToBlocks(page.id, group.blocks, properties, false)
                )
            }
        )
    }
}
