/*
 * Builds a ButtonBlock from one layout block. Its appearance combines the property entries of the
 * block and of its item. Its text, image, action and analytics are all read from the block's
 * embedded datasource map.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import android.net.Uri
import javax.inject.Inject
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.block.ButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock

internal class ButtonBlockMapper @Inject constructor(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper
) {
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>
    ): ButtonBlock {
        // Both lookups must succeed. If the block or item id is absent from propertyMap, or the
        // entry's appearance is null, an IllegalArgumentException is thrown.
        val appearance = appearanceMapper.mapToAppearance(
            requireNotNull(propertyMap[block.id]?.appearance),
            requireNotNull(propertyMap[block.item.id]?.appearance),
            classType = ButtonBlockAppearance::class
        )

        // Missing embedded keys fall back to an empty string instead of null. The analytics label
        // joins the page and block ids, so page "home" and block "b1" give "Atom:home:b1", paired
        // with the action.url value.
        return ButtonBlock(
            id = block.id,
            appearance = appearance,
            text = block.datasource.embedded["linkButton.text"] ?: "",
            imageUri = Uri.parse(block.datasource.embedded["linkButton.image"] ?: ""),
            action = actionMapper.mapToAction(block.datasource.embedded),
            analytics = EventAnalytics(
                "Atom:$pageId:${block.id}",
                block.datasource.embedded["action.url"] ?: ""
            )
        )
    }
}
