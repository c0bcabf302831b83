package li.yapp.sdk.features.photo.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell

/** The photo that the detail shows large, and that its asset part captions. */
class YLPhotoDetailViewModel : ViewModel() {

    class Factory @Inject constructor() : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = YLPhotoDetailViewModel() as T
    }

    /**
     * Set by the detail fragment; until then it is null and the caption stays empty.
     */
    var photo: YLPhotoCell? = null
}
