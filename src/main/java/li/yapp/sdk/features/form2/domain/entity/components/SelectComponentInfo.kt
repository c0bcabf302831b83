package li.yapp.sdk.features.form2.domain.entity.components

/**
 * A select input of a form: one of its choices is chosen; value is the chosen choice's id.
 */
class SelectComponentInfo(
    override val key: String,
    override val label: String,
    val items: List<Item>,
) : ComponentInfo {
    /**
     * Null until set. The list shows it through the label of the item whose id matches.
     */
    override var value: String? = null

    class Item(val id: String, val label: String)
}
