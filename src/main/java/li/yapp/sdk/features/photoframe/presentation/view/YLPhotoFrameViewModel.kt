package li.yapp.sdk.features.photoframe.presentation.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.model.api.YLService

/** The served frames, and the screen's mode: the camera, or the trimming of a captured picture. */
class YLPhotoFrameViewModel(private val service: YLService) : ViewModel() {
    val frames = MutableLiveData<List<YLPhotoFrameJSON.Entry>>()
    val cameraMode = MutableLiveData(true)
    val closed = MutableLiveData(false)
    val error = MutableLiveData<Throwable?>()

    /**
     * On success this replaces the frames and clears any earlier error. On failure the last frames
     * stay and only the error is set.
     */
    fun reloadData(href: String) {
        viewModelScope.launch {
            try {
                frames.value = service.getPhotoFrame(href).entry
                error.value = null
            } catch (e: Exception) {
                error.value = e
            }
        }
    }

    /** The back key: from the trimming back to the camera, from the camera out of the screen. */
    fun onKey() {
        // Only an explicit false means trimming, so a null mode counts as the camera and closes
        // the screen.
        if (cameraMode.value == false) cameraMode.value = true else closed.value = true
    }
}
