/*
 * Supplies a new MutableState holding a null Long each time it is invoked; null means no saved
 * playback position.
 */
package li.yapp.sdk.features.video.presentation.view.composable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class NullStateFactory : () -> MutableState<Long?> {
    companion object {
        val instance = NullStateFactory()
    }

    override fun invoke(): MutableState<Long?> {
        return mutableStateOf(null)
    }
}
