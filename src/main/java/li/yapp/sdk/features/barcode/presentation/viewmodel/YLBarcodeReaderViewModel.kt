package li.yapp.sdk.features.barcode.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import li.yapp.sdk.R
import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo

/**
 * The reader's state (module download, then ready to bind the camera), its light, and the choice
 * of the code to hand on among those the scanner finds.
 */
class YLBarcodeReaderViewModel(private val application: Application) : ViewModel() {

    enum class State { Setting, SettingCompleted, BarcodeReaderReady }

    /**
     * Starts in SettingCompleted, the same state that settingDownloadEnd sets, not in Setting.
     */
    private val _state = MutableStateFlow(State.SettingCompleted)
    val state: StateFlow<State> = _state

    /**
     * The light starts off until setOnLight is called.
     */
    private val _isOnLightButton = MutableStateFlow(false)
    val isOnLightButton: StateFlow<Boolean> = _isOnLightButton

    fun settingDownloadStart() {
        _state.value = State.Setting
    }

    fun settingDownloadEnd() {
        _state.value = State.SettingCompleted
    }

    fun barcodeReaderReady() {
        _state.value = State.BarcodeReaderReady
    }

    fun setOnLight(isOnLight: Boolean) {
        _isOnLightButton.value = isOnLight
    }

    /** A lit light swaps the off colours and shows its background fully. */
    fun getLightButtonInfo(isOnLight: Boolean): LightButtonInfo {
        val iconColor = application.getColor(R.color.barcode_reader_light_off_icon_color)
        val backColor = application.getColor(R.color.barcode_reader_light_off_icon_back_color)
        // On: both colours are swapped and the alpha is 1. Off: the plain off colours at alpha
        // 0.5.
        return if (isOnLight) LightButtonInfo(backColor, iconColor, 1f) else LightButtonInfo(iconColor, backColor, 0.5f)
    }

    /**
     * The scanner reports only codes in these formats.
     */
    fun createBarcodeScannerOptions(barcodeFormats: Int): BarcodeScannerOptions =
        BarcodeScannerOptions.Builder().setBarcodeFormats(barcodeFormats).build()

    /**
     * The value of the first code of a wanted format (a bit of barcodeFormat; FORMAT_ALL_FORMATS
     * takes any) that has a value, or null when there is none.
     */
    fun detectRequiredBarcode(barcodeFormat: Int, barcodes: List<Barcode>): String? =
        barcodes.firstOrNull {
            (barcodeFormat == Barcode.FORMAT_ALL_FORMATS || it.format and barcodeFormat != 0) && !it.rawValue.isNullOrEmpty()
        }?.rawValue
}
