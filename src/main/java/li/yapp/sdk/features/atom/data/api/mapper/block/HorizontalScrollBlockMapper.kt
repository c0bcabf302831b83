/*
 * Builds a HorizontalScrollBlock in two stages. The appearance comes right away from the block's
 * and item's property entries, and the items come from ItemMapper only when runtimeMapping is
 * called with runtime parameters. Each call creates its own StateFlow in externalScope with lazy
 * start, so one upstream mapping serves every collector of the flow that call returns. Separate
 * calls do not share work.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.extension.getOptionalParameters
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.block.HorizontalScrollBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock

internal class HorizontalScrollBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val itemMapper: ItemMapper,
    private val externalScope: CoroutineScope
) {
    /**
     * Used by dependency injection and fixes the scope to GlobalScope. Item flows started here
     * keep running after their screen is gone, because the Lazily policy never stops them.
     */
    @Inject
    constructor(
        appearanceMapper: LayoutAppearanceMapper,
        itemMapper: ItemMapper
    ) : this(appearanceMapper, itemMapper, GlobalScope)

    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        needSkeletonItems: Boolean
    ): HorizontalScrollBlock {
        // Requires both the block id and the item id to have property entries with non-null
        // appearance. Otherwise requireNotNull throws and mapping of the enclosing page fails.
        val appearance = appearanceMapper.mapToAppearance(
            requireNotNull(propertyMap[block.id]?.appearance),
            requireNotNull(propertyMap[block.item.id]?.appearance),
            classType = HorizontalScrollBlockAppearance::class
        )
        // runtimeMapping returns the shared StateFlow with its null start value filtered out.
        // Collectors receive only item lists from ItemMapper, and a late collector first gets the
        // latest value.
        return HorizontalScrollBlock(
            id = block.id,
            appearance = appearance,
            optionalParameters = block.datasource.getOptionalParameters(),
            runtimeMapping = { runtimeParameters ->
                val items = itemMapper.mapToItems(
                    pageId,
                    block.id,
                    block.item,
                    block.datasource,
                    propertyMap,
                    runtimeParameters,
                    needSkeletonItems
                ).stateIn(externalScope, SharingStarted.Lazily, null)

                items.filterNotNull()
            }
        )
    }
}
