/*
 * Measures the main space's Compose layout using plain boxes of fixed heights. Two vertical groups
 * are laid out top to bottom. The first has 10 dp padding on every side and holds a 50 dp title,
 * then a two-column grid of three 40 dp items; the second has no padding and one title. The
 * assertions fix where each piece lands in a space 300 dp wide.
 */
package li.yapp.sdk.features.atom.presentation

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertLeftPositionInRootIsEqualTo
import androidx.compose.ui.test.assertTopPositionInRootIsEqualTo
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import app.di.ViewModelComponentImpl
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.block.GridBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.TitleBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.group.VerticalGroupAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.TextAItemAppearance
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceContents
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainSpaceMeasureTest {

    /**
     * The rule starts the main activity, whose content view is replaced below.
     */
    @get:Rule
    val compose = createAndroidComposeRule<YLMainActivity>()

    private val mapper = ViewModelComponentImpl.layoutAppearanceMapper()

    /**
     * Titles get their appearance from empty block and item maps, so only the text differs between
     * them.
     */
    private fun title(text: String) = TitleBlockViewBlueprint(mapper.mapToAppearance(emptyMap(), emptyMap(), classType = TitleBlockAppearance::class), text)

    /**
     * An item with the default text appearance, an empty URI and an empty action and analytics;
     * only its text is used, as the test tag.
     */
    private fun item(text: String) = ItemViewBlueprint(
        mapper.mapToAppearance(emptyMap(), classType = TextAItemAppearance::class), text, Uri.EMPTY, Action("", ""), EventAnalytics("", "")
    )

    @Test
    fun groupsStackAndAGridLaysItsItemsInRowsBelowTheBlockThatDirectlyFollowsATitle() {
        val padded = mapper.mapToAppearance(
            mapOf("padding.top" to "10", "padding.left" to "10", "padding.right" to "10", "padding.bottom" to "10"),
            classType = VerticalGroupAppearance::class
        )
        // Two columns split the grid's width equally, and the three items fill them row by row.
        val grid = GridBlockViewBlueprint(
            mapper.mapToAppearance(mapOf("columns" to "2"), classType = GridBlockAppearance::class), listOf(item("i0"), item("i1"), item("i2"))
        )
        val groups = listOf(
            VerticalGroupViewBlueprint(padded, listOf(title("t1"), grid)),
            VerticalGroupViewBlueprint(mapper.mapToAppearance(emptyMap(), classType = VerticalGroupAppearance::class), listOf(title("t2"))),
        )
        // Replaces the activity's content; wrapContentSize(TopStart) pins the fixed 300 x 600 dp
        // space to the top left, so root positions equal positions inside the space.
        compose.runOnUiThread { compose.activity.setContentView(ComposeView(compose.activity).apply { setContent {
            MainSpaceContents(
                modifier = Modifier.wrapContentSize(Alignment.TopStart).size(300.dp, 600.dp),
                state = MainSpaceState(),
                groups = groups,
                groupContent = { blueprint, modifier -> Box(modifier.testTag("group${groups.indexOf(blueprint)}")) },
                blockContent = { blueprint, modifier ->
                    Box(modifier.fillMaxWidth().height(if (blueprint is TitleBlockViewBlueprint) 50.dp else 0.dp).testTag((blueprint as? TitleBlockViewBlueprint)?.text ?: "grid"))
                },
                itemContent = { blueprint, modifier -> Box(modifier.fillMaxWidth().height(40.dp).testTag(blueprint.text)) },
            )
        } }) }
        // The group's 10 dp padding puts t1 at (10, 10); t1 ends at 60, and the grid block itself
        // is 0 high, so the first item row starts at 60.
        compose.onNodeWithTag("t1").assertTopPositionInRootIsEqualTo(10.dp).assertLeftPositionInRootIsEqualTo(10.dp)
        compose.onNodeWithTag("i0").assertTopPositionInRootIsEqualTo(60.dp).assertLeftPositionInRootIsEqualTo(10.dp)
        // The content width is 300 - 2 x 10 = 280, so each column is 140 wide and the second
        // column starts at 10 + 140 = 150.
        compose.onNodeWithTag("i1").assertTopPositionInRootIsEqualTo(60.dp).assertLeftPositionInRootIsEqualTo(150.dp)
        // The third item wraps to a second row at 60 + 40 = 100.
        compose.onNodeWithTag("i2").assertTopPositionInRootIsEqualTo(100.dp).assertLeftPositionInRootIsEqualTo(10.dp)
        // 10 padding + 50 title + 0 grid block + 2 rows x 40 + 10 padding = 150.
        compose.onNodeWithTag("group0").assertTopPositionInRootIsEqualTo(0.dp).assertHeightIsEqualTo(150.dp)
        compose.onNodeWithTag("group1").assertTopPositionInRootIsEqualTo(150.dp)
        // The second group has no padding, so its title starts where the group does.
        compose.onNodeWithTag("t2").assertTopPositionInRootIsEqualTo(150.dp)
    }
}
