package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * The main space's scroll position: how far its content is scrolled up ([layoutTopOffset], in
 * px). The end is known once a measure pass has reached the last blueprint; until then the content
 * may scroll on.
 */
class MainSpaceState : ScrollableState {

    internal var layoutTopOffset by mutableIntStateOf(0)
        private set

    /**
     * Int.MAX_VALUE means the end is not yet known, so scrolling toward the end is unbounded.
     */
    private var maxTopOffset = Int.MAX_VALUE

    private val scrollableState = ScrollableState { delta ->
        val old = layoutTopOffset
        // A positive delta scrolls toward the start. maxOf(old, maxTopOffset) keeps a position
        // already past a lowered end from moving further but lets it stay. The fraction of a delta
        // is dropped: 0.6 px moves nothing and reports 0 consumed.
        layoutTopOffset = (old - delta.toInt()).coerceIn(0, maxOf(old, maxTopOffset))
        (old - layoutTopOffset).toFloat()
    }

    override val isScrollInProgress: Boolean get() = scrollableState.isScrollInProgress

    override fun dispatchRawDelta(delta: Float) = scrollableState.dispatchRawDelta(delta)

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) =
        scrollableState.scroll(scrollPriority, block)

    /** The content is drawn only inside the space. */
    internal val requiredModifier: Modifier = Modifier.clipToBounds()

    internal fun resetContentSizeCache() {
        maxTopOffset = Int.MAX_VALUE
    }

    /** All content measured: it ends at [bottom] in a viewport [maxHeight] high. */
    internal fun onContentsSizeFullMeasured(bottom: Int, maxHeight: Int) {
        maxTopOffset = maxOf(0, bottom - maxHeight)
        // When the content got shorter, the position is pulled back to the new end.
        if (layoutTopOffset > maxTopOffset) {
            layoutTopOffset = maxTopOffset
        }
    }

    /** A blueprint's height changed (an image loaded, a text wrapped): the content's end is to be measured again. */
    internal fun onContentSizeChanged(blueprint: ViewBlueprint, oldHeight: Int, newHeight: Int) {
        // Only a change of height reopens the end; the blueprint itself is not used.
        if (oldHeight != newHeight) {
            resetContentSizeCache()
        }
    }
}
