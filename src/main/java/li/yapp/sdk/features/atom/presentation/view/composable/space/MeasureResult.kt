package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.ui.layout.Placeable

/** What measuring a group gives: the bottom that the next group starts at, and what to place where. */
class MeasureResult(@JvmField val bottom: Int, @JvmField val layoutItems: List<LayoutItem>) {
    /**
     * index is the lazy item's index as passed to measure; top and left are in px.
     */
    class LayoutItem(val index: Int, val type: Type, val top: Int, val left: Int, val placeable: Placeable) {
        enum class Type { GROUP, BLOCK, ITEM }
    }
}
