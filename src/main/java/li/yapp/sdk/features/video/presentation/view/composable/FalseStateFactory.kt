/*
 * Supplies a new MutableState holding false each time it is invoked, shared through one instance
 * as a rememberSaveable initializer.
 */
package li.yapp.sdk.features.video.presentation.view.composable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class FalseStateFactory : () -> MutableState<Boolean> {
    companion object {
        val instance = FalseStateFactory()
    }

    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
