/*
 * Turns a block's datasource entries into a flow that emits one list of items. The flow is cold:
 * the property lookups and the mapping run only when it is collected, and each collection emits
 * once. For each entry a type name selects an appearance class from itemTypes. The appearance is
 * then built from the item's and the block's property appearances. Entries whose type has no class
 * are dropped, but they still use up an index.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.net.Uri
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.ImageAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.ItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.TextAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalDItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalEItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.Item

/**
 * Turns a block's datasource entries into items. Each entry is of the block item's type unless it
 * names its own ("type"); an entry of an unknown type is left out.
 */
internal class ItemMapper @Inject constructor(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper
) {
    /**
     * Keys are the type names an entry gives under "type", or else the block item's type. A name
     * missing from this map drops that entry from the result.
     */
    private val itemTypes: Map<String, KClass<out ItemAppearance>> = mapOf(
        "vertical_a" to VerticalAItemAppearance::class,
        "vertical_b" to VerticalBItemAppearance::class,
        "vertical_c" to VerticalCItemAppearance::class,
        "vertical_d" to VerticalDItemAppearance::class,
        "vertical_e" to VerticalEItemAppearance::class,
        "horizontal_a" to HorizontalAItemAppearance::class,
        "horizontal_b" to HorizontalBItemAppearance::class,
        "horizontal_c" to HorizontalCItemAppearance::class,
        "card_a" to CardAItemAppearance::class,
        "card_b" to CardBItemAppearance::class,
        "card_c" to CardCItemAppearance::class,
        "image_a" to ImageAItemAppearance::class,
        "text_a" to TextAItemAppearance::class,
        "video_a" to VideoAItemAppearance::class,
    )

    /**
     * The suppression covers the cast of the looked-up class to KClass<ItemAppearance> when the
     * appearance is built.
     */
    @Suppress("UNCHECKED_CAST")
    fun mapToItems(
        pageId: String,
        blockId: String,
        item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
        datasource: AtomLayoutJSON.Layout.Page.Space.Group.Block.Datasource,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        runtimeParameters: Map<String, String>,
        needSkeletonItems: Boolean
    ): Flow<List<Item>> = flow {
        // Throws IllegalArgumentException when the item has no appearance entry. Because this runs
        // inside the flow builder, it fails on collection, not when mapToItems is called.
        val itemAppearance = requireNotNull(propertyMap[item.id]?.appearance)
        // Unlike the item's entry, a missing block entry falls back to an empty value instead of
        // failing.
        val blockAppearance = propertyMap[blockId]?.appearance.orEmpty()
        // The index counts every entry, dropped ones too. So under block "b1", entries typed
        // vertical_a, an unknown name and card_a give ids "b1-0" and "b1-2".
        emit(datasource.entries.mapIndexedNotNull { index, entry ->
            val classType = itemTypes[entry["type"] ?: item.type] ?: return@mapIndexedNotNull null
            // Missing text becomes "" and missing image or video becomes Uri.parse(""). Every item
            // of a block shares the category "Atom:page:block" and differs only by its label.
            Item(
                id = "$blockId-$index",
                appearance = appearanceMapper.mapToAppearance(itemAppearance, blockAppearance, classType = classType as KClass<ItemAppearance>),
                text = entry["text"] ?: "",
                imageUri = Uri.parse(entry["image"] ?: ""),
                action = actionMapper.mapToAction(entry),
                analytics = EventAnalytics("Atom:$pageId:$blockId", entry["action.url"] ?: ""),
                videoUri = Uri.parse(entry["video"] ?: "")
            )
        })
    }
}
