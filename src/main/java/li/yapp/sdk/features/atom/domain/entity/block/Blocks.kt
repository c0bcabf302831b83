/*
 * Domain blocks produced by the block mappers. Plain blocks carry their content ready to use.
 * ItemsBlock types instead carry a function from runtime parameters to a flow of item lists, so
 * their items are only mapped when that function is called and the flow is collected. Each block
 * holds an appearance of its own specific class.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.block.ButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.GridBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.HorizontalScrollBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.TitleBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.TitleButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.VideoBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.item.Item

/**
 * Has no members; code tells blocks apart by their concrete type.
 */
interface Block

/** A block of a type that this app does not know; it shows nothing. */
object UnknownBlock : Block

/** A block whose items come from its datasource once runtime parameters are known. */
interface ItemsBlock : Block {
    /**
     * Filled from the datasource's parameters, as VideoBlockMapper does with
     * getOptionalParameters().
     */
    val optionalParameters: Map<String, String>
    /**
     * Each call builds a new flow. In VideoBlock's case that flow emits only non-null lists.
     */
    val runtimeMapping: (Map<String, String>) -> Flow<List<Item>>
}

class TitleBlock(val id: String, val appearance: TitleBlockAppearance, val text: String) : Block

/**
 * action and analytics belong to the button, not to the title.
 */
class TitleButtonBlock(
    val id: String,
    val appearance: TitleButtonBlockAppearance,
    val text: String,
    val buttonText: String,
    val action: Action,
    val analytics: EventAnalytics,
) : Block

class ButtonBlock(
    val id: String,
    val appearance: ButtonBlockAppearance,
    val text: String,
    val imageUri: Uri,
    val action: Action,
    val analytics: EventAnalytics,
) : Block

/**
 * cardNumber is "" when the datasource has no number.
 */
class PointCardBlock(val id: String, val appearance: PointCardBlockAppearance, val cardNumber: String) : Block

class VideoBlock(val id: String, val appearance: VideoBlockAppearance, override val optionalParameters: Map<String, String>, override val runtimeMapping: (Map<String, String>) -> Flow<List<Item>>) : ItemsBlock

/**
 * Grid, horizontal-scroll and carousel blocks share the VideoBlock shape and differ only in
 * appearance class.
 */
class GridBlock(val id: String, val appearance: GridBlockAppearance, override val optionalParameters: Map<String, String>, override val runtimeMapping: (Map<String, String>) -> Flow<List<Item>>) : ItemsBlock

class HorizontalScrollBlock(val id: String, val appearance: HorizontalScrollBlockAppearance, override val optionalParameters: Map<String, String>, override val runtimeMapping: (Map<String, String>) -> Flow<List<Item>>) : ItemsBlock

class CarouselBlock(val id: String, val appearance: CarouselBlockAppearance, override val optionalParameters: Map<String, String>, override val runtimeMapping: (Map<String, String>) -> Flow<List<Item>>) : ItemsBlock
