package li.yapp.sdk.features.form2.domain.entity.components

/**
 * A text input of a form; barcode marks one that can take a scanned barcode.
 */
class TextComponentInfo(
    val key: String,
    val label: String,
    val barcode: Boolean,
) {
    var value: String? = null

    fun hasValue(): Boolean = !value.isNullOrEmpty()
}
