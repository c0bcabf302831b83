/*
 * Loads an atom page and turns item taps into link actions for the screen. reloadData sets the
 * status to Loading. Then, in viewModelScope, it fetches the page, resolves the first emitted
 * items of each items block, and builds the group blueprints, which ends in Success or Error. Tap
 * events arrive through the AtomInterface method and go out on linkAction.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.block.ItemsBlock
import li.yapp.sdk.features.atom.domain.usecase.AtomUseCase
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.space.MainSpaceViewBuilder

@HiltViewModel
class AtomViewModel @Inject constructor(
    private val useCase: AtomUseCase,
    val viewBuilder: MainSpaceViewBuilder,
) : ViewModel(), AtomInterface {

    sealed class Status {
        object Loading : Status()
        class Success(val groups: List<GroupViewBlueprint>) : Status()
        class Error(val error: Throwable) : Status()
    }

    /**
     * Starts at Loading, so a collector sees Loading before the first load finishes.
     */
    private val _status = MutableStateFlow<Status>(Status.Loading)
    val status: StateFlow<Status> = _status

    /**
     * The single extra slot lets tryEmit succeed while a collector has not yet taken the previous
     * action. If a second action is still pending, tryEmit returns false and the action is
     * dropped. With no collector at all, the action is lost.
     */
    private val _linkAction = MutableSharedFlow<Action>(extraBufferCapacity = 1)

    /** The links to open, as the page's views ask for them. */
    val linkAction: SharedFlow<Action> = _linkAction

    /** Loads the page and each block's items, then builds the main space's blueprints. */
    fun reloadData(href: String) {
        // Set before launching, so a reload shows Loading at once; reloads are not cancelled, so
        // of two overlapping loads, whichever finishes last sets the status.
        _status.value = Status.Loading
        viewModelScope.launch {
            // Any Exception from the fetch, an items flow or the builder becomes Error.
            _status.value = try {
                val page = useCase.getPage(href)
                // Only ItemsBlock blocks are kept. Each one maps to the first value of its
                // runtimeMapping flow: first() suspends until that value arrives, and it throws if
                // the flow completes empty.
                val items = page.groups.flatMap { it.blocks }.filter { it is ItemsBlock }
                    .associateWith { (it as ItemsBlock).runtimeMapping(it.optionalParameters).first() }
                Status.Success(viewBuilder.build(page, items))
            } catch (e: Exception) {
                Status.Error(e)
            }
        }
    }

    override fun event(event: AtomInterface.Event) {
        when (event) {
            is AtomInterface.Event.LinkAction -> _linkAction.tryEmit(event.action)
        }
    }
}
