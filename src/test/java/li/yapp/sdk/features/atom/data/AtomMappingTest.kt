/*
 * Unit checks of the atom layout mapping. The appearance mapper turns string maps with dotted keys
 * into typed appearances, giving defaults for missing keys and parsing colour strings. The block
 * mapper picks a block class from each type string. A horizontal-scroll block maps its datasource
 * entries into items through a coroutine that must end once the mapping is done.
 */
package li.yapp.sdk.features.atom.data

import android.graphics.Color
import app.di.ViewModelComponentImpl
import java.security.InvalidParameterException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON.Layout.Page.Space.Group.Block
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.HorizontalScrollBlockMapper
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.TitleBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.group.VerticalGroupAppearance
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock
import li.yapp.sdk.features.atom.domain.entity.block.UnknownBlock
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AtomMappingTest {

    private val appearanceMapper = ViewModelComponentImpl.layoutAppearanceMapper()

    @Test
    fun appearanceMapsGiveDefaultsForMissingKeysAndParseColours() {
        // With no keys, every field takes its default, so an empty property map still yields a
        // complete appearance.
        val defaults = appearanceMapper.mapToAppearance(emptyMap(), classType = VerticalGroupAppearance::class)
        assertEquals(Color.TRANSPARENT, defaults.background.color)
        assertEquals(0f, defaults.cornerRadiusDp.value)
        assertEquals(0f, defaults.padding.top.value)

        // Values arrive as strings: colours as #RRGGBB, and sizes as decimal text read back
        // through value, e.g. border.width "2" gives 2f.
        val set = appearanceMapper.mapToAppearance(
            mapOf("background.color" to "#FF0000", "border.color" to "#0000FF", "border.width" to "2", "padding.top" to "12"),
            classType = VerticalGroupAppearance::class
        )
        assertEquals(Color.RED, set.background.color)
        assertEquals(Color.BLUE, set.border.color)
        assertEquals(2f, set.border.width.value)
        assertEquals(12f, set.padding.top.value)
    }

    @Test
    fun twoMapAppearancesReadTheBlockMapFirstAndTheItemMapSecond() {
        val block = mapOf("background.color" to "#FF0000", "text.font.color" to "#0000FF")
        val item = mapOf("background.color" to "#0000FF", "text.font.color" to "#00FF00", "text.font.size" to "20")
        // Background keys are taken from the block map and text keys from the item map, so the
        // item's blue background and the block's blue font colour are both ignored.
        val appearance = appearanceMapper.mapToAppearance(block, item, classType = TitleBlockAppearance::class)
        assertEquals(Color.RED, appearance.background.color)
        assertEquals(Color.GREEN, appearance.text.font.color)
        assertEquals(20f, appearance.text.font.size.value)
    }

    /**
     * The base Appearance class is not one the mapper builds, so it throws instead of returning a
     * default.
     */
    @Test(expected = InvalidParameterException::class)
    fun anUnknownAppearanceClassThrows() {
        appearanceMapper.mapToAppearance(emptyMap(), classType = Appearance::class)
    }

    @Test
    fun blockMapperDispatchesOnTheTypeAndKeepsAnUnknownTypeAsUnknownBlock() {
        // One type per block class, plus banner_x, which no mapper handles.
        val types = listOf("title", "button", "title_button", "grid", "video", "banner_x")
        val blocks = types.mapIndexed { i, type -> Block(id = "b$i", type = type, item = Block.Item(id = "i$i", type = "text_a")) }
        // Every block id and item id gets an empty property, so mapping finds an entry for each of
        // them.
        val properties = blocks.flatMap { listOf(it.id, it.item.id) }.associateWith { AtomPropertyJSON.Property(emptyMap()) }

        val mapped = ViewModelComponentImpl.blockMapper(appearanceMapper).mapToBlocks("page", blocks, properties, false)

        // The output keeps the input order with one block per input; the unknown type still yields
        // a block rather than being dropped.
        assertEquals(
            listOf(TitleBlock::class, ButtonBlock::class, TitleButtonBlock::class, GridBlock::class, VideoBlock::class, UnknownBlock::class),
            mapped.map { it::class }
        )
    }

    @Test
    fun anItemsBlockSharesItsItemsOnlyUntilTheyAreMapped() {
        // A separate Job is the parent of the mapper's scope, so its child coroutines can be
        // joined afterwards.
        val job = Job()
        val mapper = HorizontalScrollBlockMapper(appearanceMapper, ItemMapper(appearanceMapper, ActionMapper()), CoroutineScope(job))
        val block = Block(id = "b", type = "horizontal_scroll", item = Block.Item(id = "i", type = "text_a"),
            datasource = Block.Datasource(entries = listOf(mapOf("text" to "one"), mapOf("text" to "two"))))
        val properties = mapOf("b" to AtomPropertyJSON.Property(emptyMap()), "i" to AtomPropertyJSON.Property(emptyMap()))

        // runtimeMapping returns a flow, and its first emission holds the items built from the
        // entries.
        val items = runBlocking { mapper.mapToBlock("page", block, properties, false).let { it.runtimeMapping(it.optionalParameters).first() } }

        assertEquals(listOf("one", "two"), items.map { it.text })
        // the sharing coroutine ends with the mapping rather than staying in the scope
        runBlocking { withTimeout(5000) { job.children.forEach { it.join() } } }
    }
}
