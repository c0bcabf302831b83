/*
 * Builds one text component's view inside the given parent and keeps its field so updateText can
 * replace the text later. Edits are written back into componentInfo.value as they happen, and the
 * barcode button reports the component's key to onBarcodeClick.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.Form2
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo

/**
 * A text input of a form page: its label and field, which keeps the component's value; a barcode
 * component also has a button that asks for a scan.
 */
class InputTextComponentItem(
    val componentInfo: TextComponentInfo,
    parent: ViewGroup,
    appearance: Form2.Appearance,
    onBarcodeClick: (key: String) -> Unit,
) {
    private val input: EditText

    init {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_form2_input_text, parent, false)
        view.findViewById<TextView>(R.id.label).apply {
            text = componentInfo.label
            setTextColor(Color.parseColor(appearance.textColor))
        }
        input = view.findViewById<EditText>(R.id.input).apply {
            // Filled before the listener below is added, so the starting value does not trigger a
            // write-back.
            setText(componentInfo.value)
            doAfterTextChanged { componentInfo.value = it?.toString() }
        }
        view.findViewById<TextView>(R.id.barcode_button).apply {
            isVisible = componentInfo.barcode
            setOnClickListener { onBarcodeClick(componentInfo.key) }
        }
        parent.addView(view)
    }

    fun updateText(text: String) {
        // setText fires the after-text-changed listener, so the new text also becomes the
        // component's value.
        input.setText(text)
    }
}
