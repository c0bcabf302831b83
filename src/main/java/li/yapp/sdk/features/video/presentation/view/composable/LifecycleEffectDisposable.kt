/*
 * Ends a DisposableEffect by removing its observer from the owner's lifecycle, so it gets no
 * events after the effect leaves or restarts.
 */
package li.yapp.sdk.features.video.presentation.view.composable

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleEffectDisposable(
    val lifecycleOwner: LifecycleOwner,
    val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() { lifecycleOwner.lifecycle.removeObserver(observer) }
}
