package li.yapp.sdk.features.atom.presentation.view.builder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** Shows one kind of blueprint; [children] shows a blueprint that it holds. */
interface ComposableBuilder {
    /**
     * Runs in composition. It expects blueprint to be of the class the builder is registered for
     * in the view builder's map.
     */
    @Composable
    fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface, children: @Composable (ViewBlueprint) -> Unit)
}
