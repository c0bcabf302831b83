package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.geometry.Rect

/** The scrolling container around atom views: whether it scrolls, and where it is in the window. */
interface AtomScrollableContainerState {
    val isScrollInProgress: Boolean
    val containerBoundsInWindow: Rect
}

/**
 * Null outside a main space. Static, so providing a different object recomposes all content below
 * it.
 */
val LocalAtomScrollableContainerState = staticCompositionLocalOf<AtomScrollableContainerState?> { null }
