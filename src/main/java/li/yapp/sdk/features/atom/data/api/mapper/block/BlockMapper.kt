/*
 * Turns one page's list of layout blocks into domain blocks, one result per input and in the same
 * order. Each block's type string picks a per-type mapper, and every mapper gets the shared
 * property map keyed by block and item id. Only the grid, horizontal-scroll, carousel and video
 * branches pass on the skeleton flag. The title branch is the only one that receives no page id.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import javax.inject.Inject
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.block.UnknownBlock

internal class BlockMapper @Inject constructor(
    private val gridMapper: GridBlockMapper,
    private val horizontalScrollMapper: HorizontalScrollBlockMapper,
    private val carouselMapper: CarouselBlockMapper,
    private val titleMapper: TitleBlockMapper,
    private val titleButtonMapper: TitleButtonBlockMapper,
    private val buttonMapper: ButtonBlockMapper,
    private val pointCardMapper: PointCardBlockMapper,
    private val videoBlockMapper: VideoBlockMapper
) {
    fun mapToBlocks(
        pageId: String,
        blocks: List<AtomLayoutJSON.Layout.Page.Space.Group.Block>,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        needSkeletonItems: Boolean
    ): List<Block> {
        // Type strings are matched exactly, so any unlisted value becomes UnknownBlock instead of
        // failing. An exception thrown by any mapper, such as a requireNotNull on a missing
        // property, escapes map and aborts the whole list.
        return blocks.map { block ->
            when (block.type) {
                "grid" -> gridMapper.mapToBlock(pageId, block, propertyMap, needSkeletonItems)
                "horizontal_scroll" -> horizontalScrollMapper.mapToBlock(pageId, block, propertyMap, needSkeletonItems)
                "carousel" -> carouselMapper.mapToBlock(pageId, block, propertyMap, needSkeletonItems)
                "title" -> titleMapper.mapToBlock(block, propertyMap)
                "title_button" -> titleButtonMapper.mapToBlock(pageId, block, propertyMap)
                "button" -> buttonMapper.mapToBlock(pageId, block, propertyMap)
                "pointcard2" -> pointCardMapper.mapToBlock(pageId, block, propertyMap)
                "video" -> videoBlockMapper.mapToBlock(pageId, block, propertyMap, needSkeletonItems)
                else -> UnknownBlock
            }
        }
    }
}
