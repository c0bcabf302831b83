/*
 * Maps title, title-with-button and point-card layout blocks to domain blocks. Each mapper looks
 * up two property entries, one keyed by the block's id and one by its item's id, and hands both
 * appearances to the layout appearance mapper together with the appearance class it needs. Texts
 * and the card number come from the block datasource's embedded map and fall back to an empty
 * string when a key is missing. A missing appearance entry makes mapping fail rather than produce
 * a block.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import javax.inject.Inject
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.block.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.TitleBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.TitleButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock

/**
 * Throws IllegalArgumentException when the id has no entry or the entry has no appearance, so
 * every block mapped in this file needs both its own entry and its item's entry.
 */
private fun Map<String, AtomPropertyJSON.Property>.appearanceOf(id: String) = requireNotNull(this[id]?.appearance)

internal class TitleBlockMapper @Inject constructor(private val appearanceMapper: LayoutAppearanceMapper) {
    // The block's appearance is passed first and its item's second; the title text is read from
    // "title.text".
    fun mapToBlock(block: AtomLayoutJSON.Layout.Page.Space.Group.Block, propertyMap: Map<String, AtomPropertyJSON.Property>) = TitleBlock(
        id = block.id,
        appearance = appearanceMapper.mapToAppearance(
            propertyMap.appearanceOf(block.id),
            propertyMap.appearanceOf(block.item.id),
            classType = TitleBlockAppearance::class
        ),
        text = block.datasource.embedded["title.text"] ?: ""
    )
}

/**
 * Adds a button to the title: its label, the action it opens and the analytics it reports.
 */
internal class TitleButtonBlockMapper @Inject constructor(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper
) {
    /**
     * The action is built from the whole embedded map. The analytics category joins page and block
     * ids, so page "p1" and block "b2" give "Atom:p1:b2", and the label is "action.url" or "" when
     * absent.
     */
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>
    ) = TitleButtonBlock(
        id = block.id,
        appearance = appearanceMapper.mapToAppearance(
            propertyMap.appearanceOf(block.id),
            propertyMap.appearanceOf(block.item.id),
            classType = TitleButtonBlockAppearance::class
        ),
        text = block.datasource.embedded["title.text"] ?: "",
        buttonText = block.datasource.embedded["button.text"] ?: "",
        action = actionMapper.mapToAction(block.datasource.embedded),
        analytics = EventAnalytics("Atom:$pageId:${block.id}", block.datasource.embedded["action.url"] ?: "")
    )
}

internal class PointCardBlockMapper @Inject constructor(private val appearanceMapper: LayoutAppearanceMapper) {
    /**
     * The card number comes from "pointcard.number" and is "" when the datasource has none.
     */
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>
    ) = PointCardBlock(
        id = block.id,
        appearance = appearanceMapper.mapToAppearance(
            propertyMap.appearanceOf(block.id),
            propertyMap.appearanceOf(block.item.id),
            classType = PointCardBlockAppearance::class
        ),
        cardNumber = block.datasource.embedded["pointcard.number"] ?: ""
    )
}
