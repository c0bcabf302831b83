/*
 * Turns an atom page's flat appearance maps into typed appearances for the main space, the page,
 * each block and each item, and turns a block's or item's embedded link values into an Action. The
 * background, border and image readers are injected into the space, block and item mappers, so a
 * colour or border is read the same way wherever it appears. A video item's play mode comes from
 * its block's map and is matched against the type's entry names ignoring case, so "Play_One_Once"
 * selects PLAY_ONE_ONCE, and an unknown name falls back to that mode too.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import javax.inject.Inject
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.block.ButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.GridBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.HorizontalScrollBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.TitleBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.TitleButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.VideoBlockAppearance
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

internal class BackgroundAppearanceMapper @Inject constructor() : AppearanceMapper {
    /**
     * Reads background.color from whichever map it is given, block or item. Without that key the
     * background is transparent; "#FF0000" gives opaque red.
     */
    fun mapToBackground(appearanceMap: Map<String, String>) =
        Background(appearanceMap.getColor("background.color", Color.TRANSPARENT))
}

internal class BorderAppearanceMapper @Inject constructor() : AppearanceMapper {
    /**
     * Reads border.color and border.width. A map with neither key gives a transparent border 0 dp
     * wide, and a width of "2" alone still leaves the colour transparent.
     */
    fun mapToBorder(appearanceMap: Map<String, String>) =
        Border(appearanceMap.getColor("border.color", Color.TRANSPARENT), appearanceMap.getDp("border.width"))
}

internal class SpaceAppearanceMapper @Inject constructor(
    private val backgroundMapper: BackgroundAppearanceMapper
) : AppearanceMapper {
    /**
     * The main space's appearance is its background only, read from the space's own map.
     */
    fun mapToMainSpaceAppearance(appearanceMap: Map<String, String>) =
        MainSpaceAppearance(backgroundMapper.mapToBackground(appearanceMap))
}

internal class PageAppearanceMapper @Inject constructor() : AppearanceMapper {
    /**
     * No property is read, so every basic page gets the same no-argument BasicPageAppearance.
     */
    fun mapToBasicPageAppearance() = BasicPageAppearance()
}

/** A link's URL and type; a link without a type is a web page. */
internal class ActionMapper @Inject constructor() {
    /**
     * Both keys are read from the embedded values. A missing URL becomes an empty string, so an
     * entry without a link still gets an Action; with only action.url set, the type is text/html.
     */
    fun mapToAction(embedded: Map<String, String>) =
        Action(embedded["action.url"] ?: "", embedded["action.type"] ?: "text/html")
}

/**
 * Block appearances: the block's own map gives background, margin and padding (and the layout of
 * its items); the second map, its item's, gives the texts and the button.
 */
internal class BlockAppearanceMapper @Inject constructor(
    private val backgroundMapper: BackgroundAppearanceMapper,
    private val borderMapper: BorderAppearanceMapper,
    private val imageMapper: ImageAppearanceMapper
) : AppearanceMapper {

    /**
     * This is the frame shared by every block: background.color, margin.top/right/bottom/left and
     * padding.top/right/bottom/left from the block's own map. They are passed to make in that
     * order, so each lambda below receives background, margin and padding first.
     */
    private fun <T> block(appearanceMap: Map<String, String>, make: (Background, RectDp, RectDp) -> T) =
        make(backgroundMapper.mapToBackground(appearanceMap), appearanceMap.getRectDp("margin"), appearanceMap.getRectDp("padding"))

    /** Items' width in percent of the block (80 when absent) as a fraction. */
    private fun Map<String, String>.itemWidthFraction() = (this["item.width"]?.toFloat() ?: 80f) / 100f

    /**
     * A grid reads columns (2 when absent) and spacing (0 dp when absent) from the block map;
     * columns "3" with spacing "8" gives three columns and 8 dp. A non-integer value such as "2.5"
     * makes toInt throw NumberFormatException.
     */
    fun mapToGridBlockAppearance(appearanceMap: Map<String, String>) = block(appearanceMap) { b, m, p ->
        GridBlockAppearance(b, m, p, appearanceMap["columns"]?.toInt() ?: 2, appearanceMap.getDp("spacing"))
    }

    /**
     * The item width and the spacing both come from the block's own map: item.width "50" gives the
     * fraction 0.5, and spacing defaults to 0 dp.
     */
    fun mapToHorizontalScrollAppearance(appearanceMap: Map<String, String>, itemMap: Map<String, String>) = block(appearanceMap) { b, m, p ->
        HorizontalScrollBlockAppearance(b, m, p, appearanceMap.itemWidthFraction(), appearanceMap.getDp("spacing"))
    }

    /**
     * A carousel gets its width fraction and spacing from the same keys as the horizontal scroll,
     * so item.width "90" makes each item 0.9 of the block.
     */
    fun mapToCarouselBlockAppearance(appearanceMap: Map<String, String>, itemMap: Map<String, String>) = block(appearanceMap) { b, m, p ->
        CarouselBlockAppearance(b, m, p, appearanceMap.itemWidthFraction(), appearanceMap.getDp("spacing"))
    }

    /**
     * The title's text style comes from the item map under text.*, not from the block's map. With
     * no text keys it is black, 14 sp, weight 0, line count 0 and start-aligned.
     */
    fun mapToTitleBlockAppearance(appearanceMap: Map<String, String>, itemMap: Map<String, String>) = block(appearanceMap) { b, m, p ->
        TitleBlockAppearance(b, m, p, itemMap.getText("text"))
    }

    /**
     * Two text styles come from the item map: text.* for the title and button.text.* for the
     * button label, plus gap in dp (0 when absent). For example, button.text.font.size "12" sets
     * only the label to 12 sp.
     */
    fun mapToTitleButtonBlockAppearance(appearanceMap: Map<String, String>, itemMap: Map<String, String>) = block(appearanceMap) { b, m, p ->
        TitleButtonBlockAppearance(b, m, p, itemMap.getText("text"), itemMap.getText("button.text"), itemMap.getDp("gap"))
    }

    /**
     * The button's own background and border come from the item map's background.color,
     * border.color and border.width. They are separate from the block's background, which block
     * reads from the block map, and radius defaults to 0 dp.
     */
    fun mapToButtonBlockAppearance(appearanceMap: Map<String, String>, itemMap: Map<String, String>) = block(appearanceMap) { b, m, p ->
        ButtonBlockAppearance(
            b, m, p, itemMap.getText("text"), backgroundMapper.mapToBackground(itemMap), borderMapper.mapToBorder(itemMap), itemMap.getDp("radius")
        )
    }

    /**
     * Video settings come from the item map. The two hidden flags are true only for the exact
     * string "true", so "TRUE" or "1" gives false. An aspect ratio without a colon, such as "16",
     * throws when its second part is read.
     */
    fun mapToVideoBlockAppearance(appearanceMap: Map<String, String>, itemMap: Map<String, String>) = block(appearanceMap) { b, m, p ->
        VideoBlockAppearance(
            b, m, p, itemMap.getAspectRatio("video.aspectRatio"), imageMapper.mapToImage(itemMap, "image", 100f),
            itemMap["video.fullScreenButton.hidden"] == "true", itemMap["video.soundButton.hidden"] == "true"
        )
    }

    /**
     * A point card block's appearance is its background, margin and padding only. The barcode and
     * QR code layouts get their own appearances from the two methods below.
     */
    fun mapToPointCardBlockAppearance(appearanceMap: Map<String, String>, itemMap: Map<String, String>) = block(appearanceMap) { b, m, p ->
        PointCardBlockAppearance(b, m, p)
    }

    /**
     * The barcode layout takes background.color (transparent when absent) and the text.* style,
     * both read from the one map it is given.
     */
    fun mapToPointCardBarcodeLayoutItemAppearance(appearanceMap: Map<String, String>) =
        PointCardItemAppearance.BarcodeLayout(backgroundMapper.mapToBackground(appearanceMap), appearanceMap.getText("text"))

    /**
     * Reads the same keys as the barcode layout, so the two results differ only in type, and the
     * caller picks the layout by which method it calls.
     */
    fun mapToPointCardQRCodeLayoutItemAppearance(appearanceMap: Map<String, String>) =
        PointCardItemAppearance.QRCodeLayout(backgroundMapper.mapToBackground(appearanceMap), appearanceMap.getText("text"))
}

/** Item appearances: every type reads the same keys; the type decides how the item lays them out. */
internal class ItemAppearanceMapper @Inject constructor(
    private val backgroundMapper: BackgroundAppearanceMapper,
    private val imageMapper: ImageAppearanceMapper
) : AppearanceMapper {

    /**
     * Every item type shares this read: background.color, radius (0 dp when absent), padding.*,
     * the image under image and the text style under text.*. They are handed to make in that
     * order, so each constructor reference below must take exactly these five parameters in this
     * order.
     */
    private fun <T> item(appearanceMap: Map<String, String>, make: (Background, Dp, RectDp, Image, Text) -> T) = make(
        backgroundMapper.mapToBackground(appearanceMap),
        appearanceMap.getDp("radius"),
        appearanceMap.getRectDp("padding"),
        imageMapper.mapToImage(appearanceMap, "image", 100f),
        appearanceMap.getText("text")
    )

    fun mapToHorizontalAItemAppearance(appearanceMap: Map<String, String>) = item(appearanceMap, ::HorizontalAItemAppearance)
    fun mapToHorizontalBItemAppearance(appearanceMap: Map<String, String>) = item(appearanceMap, ::HorizontalBItemAppearance)
    fun mapToHorizontalCItemAppearance(appearanceMap: Map<String, String>) = item(appearanceMap, ::HorizontalCItemAppearance)
    fun mapToVerticalAItemAppearance(appearanceMap: Map<String, String>) = item(appearanceMap, ::VerticalAItemAppearance)
    fun mapToVerticalBItemAppearance(appearanceMap: Map<String, String>) = item(appearanceMap, ::VerticalBItemAppearance)
    fun mapToVerticalCItemAppearance(appearanceMap: Map<String, String>) = item(appearanceMap, ::VerticalCItemAppearance)
    fun mapToVerticalDItemAppearance(appearanceMap: Map<String, String>) = item(appearanceMap, ::VerticalDItemAppearance)
    fun mapToVerticalEItemAppearance(appearanceMap: Map<String, String>) = item(appearanceMap, ::VerticalEItemAppearance)
    /**
     * The image-only and text-only types still parse both the image and the text keys, so a
     * malformed text.font.color throws here as well.
     */
    fun mapToImageAItemAppearance(appearanceMap: Map<String, String>) = item(appearanceMap, ::ImageAItemAppearance)
    fun mapToTextAItemAppearance(appearanceMap: Map<String, String>) = item(appearanceMap, ::TextAItemAppearance)
    fun mapToCardAItemAppearance(appearanceMap: Map<String, String>) = item(appearanceMap, ::CardAItemAppearance)
    fun mapToCardBItemAppearance(appearanceMap: Map<String, String>) = item(appearanceMap, ::CardBItemAppearance)
    fun mapToCardCItemAppearance(appearanceMap: Map<String, String>) = item(appearanceMap, ::CardCItemAppearance)

    /** The play mode is the block's: video.playType, e.g. "play_one_repeat"; absent, each video plays once. */
    fun mapToVideoAItemAppearance(appearanceMap: Map<String, String>, blockMap: Map<String, String>) = item(appearanceMap) { b, r, p, i, t ->
        VideoAItemAppearance(
            b, r, p, i, t,
            VideoAItemAppearance.VideoPlayType.entries.firstOrNull { it.name.equals(blockMap["video.playType"], ignoreCase = true) }
                ?: VideoAItemAppearance.VideoPlayType.PLAY_ONE_ONCE
        )
    }
}
