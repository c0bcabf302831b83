package li.yapp.sdk.features.barcode.domain.entity

/** One row of the reader's history: a read value and when it was read; a tap hands the value on. */
class YLBarcodeReaderHistoryCell(
    val value: String,
    val date: String,
    private val onClickListener: (String) -> Unit,
) {
    /**
     * Only the value reaches the listener, never the date.
     */
    fun onClick() = onClickListener(value)
}
