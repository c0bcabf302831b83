package li.yapp.sdk.features.barcode.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import li.yapp.sdk.features.barcode.data.BarcodeRepository
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell

/**
 * The reader's history: the stored reads, newest first. A tapped row ends the reader with its
 * value; the back button returns to the reader.
 */
class YLBarcodeReaderHistoryViewModel(private val repository: BarcodeRepository) : ViewModel() {

    interface CallBack {
        fun finishActivity(url: String)
        fun popBackStack()
    }

    /**
     * Nullable, so a tap or a back press before setCallBack does nothing.
     */
    private var callBack: CallBack? = null

    private val _cells = MutableLiveData<List<YLBarcodeReaderHistoryCell>>()
    val cells: LiveData<List<YLBarcodeReaderHistoryCell>> = _cells

    fun setCallBack(callBack: CallBack) {
        this.callBack = callBack
    }

    /**
     * Lists the stored reads, newest first. A tapped row ends the reader with its value whatever
     * the completion the reader was opened with, as a read does.
     */
    fun reloadData(completion: String) {
        // Built once per reload and shared by every row, in the device's default locale.
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
        // Each row's lambda reads callBack only when it is tapped, so a later setCallBack still
        // applies.
        _cells.value = repository.getHistory().map { entry ->
            YLBarcodeReaderHistoryCell(entry.value, format.format(Date(entry.date))) { callBack?.finishActivity(it) }
        }
    }

    fun onClickBack() {
        callBack?.popBackStack()
    }
}
