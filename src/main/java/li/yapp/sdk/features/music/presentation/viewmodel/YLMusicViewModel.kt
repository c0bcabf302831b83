/*
 * Loads a music feed's tracks into a state flow that is null while loading, and reads the speed
 * list once, when the view model is built.
 */
package li.yapp.sdk.features.music.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.music.data.api.YLMusicJSON
import li.yapp.sdk.features.music.domain.usecase.YLMusicUseCase

@HiltViewModel
class YLMusicViewModel @Inject constructor(
    private val useCase: YLMusicUseCase,
) : ViewModel() {

    /** The served tracks once loaded, or the failure; null while loading. */
    private val _tracks = MutableStateFlow<Result<List<YLMusicJSON.Entry>>?>(null)
    val tracks: StateFlow<Result<List<YLMusicJSON.Entry>>?> = _tracks

    val speedList: List<Float> = useCase.getSpeedList()

    fun reloadData(href: String) {
        // Reset to null first, so collectors treat the screen as loading until the fetch ends;
        // earlier fetches are not cancelled.
        _tracks.value = null
        viewModelScope.launch {
            _tracks.value = try {
                Result.success(useCase.getTracks(href))
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }
}
