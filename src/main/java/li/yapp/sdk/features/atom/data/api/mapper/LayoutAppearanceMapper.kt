/*
 * Picks how to build an Appearance from the Kotlin class the caller asks for. It compares the
 * class against a fixed list and calls the matching method on one of five injected mappers: space,
 * page, group, block or item. It then casts the result to the requested type. Branches differ in
 * how many of the caller's maps they read: none, the first, or the first two. A class not in the
 * list throws InvalidParameterException.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import kotlin.reflect.KClass
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.ButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.GridBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.HorizontalScrollBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.TitleBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.TitleButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.VideoBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.group.VerticalGroupAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.group.WrapGroupAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.ImageAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.TextAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalDItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalEItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.page.BasicPageAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.space.MainSpaceAppearance

/**
 * Android側でのAtom用のAppearance生成用Mapper
 */
internal class LayoutAppearanceMapper(
    private val spaceMapper: SpaceAppearanceMapper,
    private val pageMapper: PageAppearanceMapper,
    private val groupMapper: GroupAppearanceMapper,
    private val blockMapper: BlockAppearanceMapper,
    private val itemMapper: ItemAppearanceMapper
) : AppearanceMapper {

    /**
     * Matching uses class equality, not `is`, so a subclass of a listed type falls through to the
     * else branch. Because the vararg comes first, classType must be passed as a named argument.
     * The caller must supply at least as many maps as the chosen branch reads. For example, asking
     * for CarouselBlockAppearance with one map throws ArrayIndexOutOfBoundsException at index 1.
     * Extra maps are ignored.
     */
    fun <T : Appearance> mapToAppearance(
        vararg appearanceMaps: Map<String, String>,
        classType: KClass<T>
    ): T {
        val clazz = classType
        // The cast to T is unchecked because of erasure. It depends on each branch calling the
        // mapper method for the class it is paired with. A mismatch surfaces as a
        // ClassCastException where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return when {
            // Page and wrap group read no map, so these two work even when no maps are passed.
            clazz == BasicPageAppearance::class -> pageMapper.mapToBasicPageAppearance()
            // Space, vertical group and grid block read only the first map.
            clazz == MainSpaceAppearance::class -> spaceMapper.mapToMainSpaceAppearance(appearanceMaps[0])
            clazz == WrapGroupAppearance::class -> groupMapper.mapToWrapGroupAppearance()
            clazz == VerticalGroupAppearance::class -> groupMapper.mapToVerticalGroupAppearance(appearanceMaps[0])
            clazz == GridBlockAppearance::class -> blockMapper.mapToGridBlockAppearance(appearanceMaps[0])
            // Two-map block branches pass index 0 and index 1 in that order. Callers must order
            // the maps to match the block mapper's parameters.
            clazz == HorizontalScrollBlockAppearance::class -> {
                blockMapper.mapToHorizontalScrollAppearance(appearanceMaps[0], appearanceMaps[1])
            }
            clazz == CarouselBlockAppearance::class -> {
                blockMapper.mapToCarouselBlockAppearance(appearanceMaps[0], appearanceMaps[1])
            }
            clazz == TitleBlockAppearance::class -> blockMapper.mapToTitleBlockAppearance(appearanceMaps[0], appearanceMaps[1])
            clazz == TitleButtonBlockAppearance::class -> {
                blockMapper.mapToTitleButtonBlockAppearance(appearanceMaps[0], appearanceMaps[1])
            }
            clazz == ButtonBlockAppearance::class -> {
                blockMapper.mapToButtonBlockAppearance(appearanceMaps[0], appearanceMaps[1])
            }
            clazz == VideoBlockAppearance::class -> {
                blockMapper.mapToVideoBlockAppearance(appearanceMaps[0], appearanceMaps[1])
            }
            // Item branches read only the first map, except VideoAItemAppearance below.
            clazz == HorizontalAItemAppearance::class -> {
                itemMapper.mapToHorizontalAItemAppearance(appearanceMaps[0])
            }
            clazz == HorizontalBItemAppearance::class -> {
                itemMapper.mapToHorizontalBItemAppearance(appearanceMaps[0])
            }
            clazz == HorizontalCItemAppearance::class -> {
                itemMapper.mapToHorizontalCItemAppearance(appearanceMaps[0])
            }
            clazz == VerticalAItemAppearance::class -> {
                itemMapper.mapToVerticalAItemAppearance(appearanceMaps[0])
            }
            clazz == VerticalBItemAppearance::class -> {
                itemMapper.mapToVerticalBItemAppearance(appearanceMaps[0])
            }
            clazz == VerticalCItemAppearance::class -> {
                itemMapper.mapToVerticalCItemAppearance(appearanceMaps[0])
            }
            clazz == VerticalDItemAppearance::class -> {
                itemMapper.mapToVerticalDItemAppearance(appearanceMaps[0])
            }
            clazz == VerticalEItemAppearance::class -> {
                itemMapper.mapToVerticalEItemAppearance(appearanceMaps[0])
            }
            clazz == ImageAItemAppearance::class -> {
                itemMapper.mapToImageAItemAppearance(appearanceMaps[0])
            }
            clazz == TextAItemAppearance::class -> {
                itemMapper.mapToTextAItemAppearance(appearanceMaps[0])
            }
            // The only item branch that needs two maps.
            clazz == VideoAItemAppearance::class -> {
                itemMapper.mapToVideoAItemAppearance(appearanceMaps[0], appearanceMaps[1])
            }
            clazz == CardAItemAppearance::class -> {
                itemMapper.mapToCardAItemAppearance(appearanceMaps[0])
            }
            clazz == CardBItemAppearance::class -> {
                itemMapper.mapToCardBItemAppearance(appearanceMaps[0])
            }
            clazz == CardCItemAppearance::class -> {
                itemMapper.mapToCardCItemAppearance(appearanceMaps[0])
            }
            // Point card block takes two maps, like the other two-map blocks above.
            clazz == PointCardBlockAppearance::class -> {
                blockMapper.mapToPointCardBlockAppearance(appearanceMaps[0], appearanceMaps[1])
            }
            // The barcode and QR-code layouts are nested in PointCardItemAppearance, but they are
            // built by blockMapper from a single map, not by itemMapper.
            clazz == PointCardItemAppearance.BarcodeLayout::class -> {
                blockMapper.mapToPointCardBarcodeLayoutItemAppearance(appearanceMaps[0])
            }
            clazz == PointCardItemAppearance.QRCodeLayout::class -> {
                blockMapper.mapToPointCardQRCodeLayoutItemAppearance(appearanceMaps[0])
            }
            else -> {
                // InvalidParameterException comes from java.security and extends
                // IllegalArgumentException. It is thrown without a message, so the rejected class
                // is not reported.
                throw InvalidParameterException()
            }
        } as T
    }
}
