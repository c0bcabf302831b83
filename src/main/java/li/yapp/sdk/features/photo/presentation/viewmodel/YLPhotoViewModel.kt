/*
 * Holds the gallery's cells and last load error, filled by reloadData in viewModelScope. A success
 * replaces cells and clears error; any Exception sets error and leaves cells as they were. Factory
 * builds it with the injected use case.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase

class YLPhotoViewModel(private val useCase: YLPhotoUseCase) : ViewModel() {

    class Factory @Inject constructor(private val useCase: YLPhotoUseCase) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = YLPhotoViewModel(useCase) as T
    }

    private val _cells = MutableLiveData<List<YLPhotoCell>>()
    val cells: LiveData<List<YLPhotoCell>> = _cells
    val error = MutableLiveData<Throwable?>()

    fun reloadData(href: String) {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main thread, so value can be set directly rather than
                // posted.
                _cells.value = useCase.getPhotoCells(href)
                error.value = null
            } catch (e: Exception) {
                error.value = e
            }
        }
    }
}
