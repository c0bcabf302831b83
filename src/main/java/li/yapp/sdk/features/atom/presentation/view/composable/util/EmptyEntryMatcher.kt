/*
 * Predicate for `entries.removeIf` that matches entries whose softly held player has already been
 * cleared.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.util

object EmptyEntryMatcher : (VideoPlayerMediator.PlayerEntry) -> Boolean {
    override fun invoke(next: VideoPlayerMediator.PlayerEntry): Boolean {
        return next.player == null
    }
}
