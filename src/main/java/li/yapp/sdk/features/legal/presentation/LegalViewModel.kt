/*
 * Holds the legal feed's load as a status flow that starts at Loading. reloadData resets the
 * status to Loading, then fetches in the view model's scope. It ends with Success carrying the
 * data or Error carrying the caught exception.
 */
package li.yapp.sdk.features.legal.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.legal.domain.entity.LegalData
import li.yapp.sdk.features.legal.domain.usecase.LegalUseCase

@HiltViewModel
class LegalViewModel @Inject constructor(
    private val useCase: LegalUseCase,
) : ViewModel() {

    sealed class Status {
        object Loading : Status()
        class Success(val data: LegalData) : Status()
        class Error(val error: Throwable) : Status()
    }

    private val _status = MutableStateFlow<Status>(Status.Loading)
    val status: StateFlow<Status> = _status

    fun reloadData(href: String) {
        _status.value = Status.Loading
        // Earlier loads are not cancelled; whichever call finishes last sets the status.
        viewModelScope.launch {
            _status.value = try {
                Status.Success(useCase.getLegal(href))
            } catch (e: Exception) {
                Status.Error(e)
            }
        }
    }
}
