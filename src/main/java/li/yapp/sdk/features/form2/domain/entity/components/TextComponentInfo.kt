package li.yapp.sdk.features.form2.domain.entity.components

/**
 * A text input of a form; barcode marks one that can take a scanned barcode.
 */
class TextComponentInfo(
    override val key: String,
    override val label: String,
    val barcode: Boolean,
) : ComponentInfo {
    override var value: String? = null

    /**
     * An empty string counts as no value, the same as null.
     */
    fun hasValue(): Boolean = !value.isNullOrEmpty()
}
