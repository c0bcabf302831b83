/*
 * Builds one select component's view inside the given parent and keeps its radio buttons, so a
 * later selection can update both the stored value and the checked marks. The constructor fills
 * the label and adds one button per choice, in the items' order, then attaches the finished view.
 * onItemSelected writes the id into componentInfo.value and rechecks every button against it.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.SwitchClickListener
import li.yapp.sdk.features.form2.domain.entity.Form2
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo

/**
 * A select input of a form page: its label and a button for each choice; the chosen one, which
 * the component keeps as its value, shows checked.
 */
class InputSelectComponentItem(
    val componentInfo: SelectComponentInfo,
    parent: ViewGroup,
    appearance: Form2.Appearance,
) {
    private val buttons: List<RadioButton>

    init {
        // Inflated without attaching, so the label and buttons are filled first; the view joins
        // the parent only at the end of init.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_form2_input_select, parent, false)
        val textColor = Color.parseColor(appearance.textColor)
        view.findViewById<TextView>(R.id.label).apply {
            text = componentInfo.label
            setTextColor(textColor)
        }
        val choices = view.findViewById<LinearLayout>(R.id.choices)
        buttons = componentInfo.items.map { item ->
            RadioButton(parent.context).apply {
                text = item.label
                setTextColor(textColor)
                isChecked = item.id == componentInfo.value
                setOnClickListener(SwitchClickListener(2, this@InputSelectComponentItem, item))
                choices.addView(this)
            }
        }
        parent.addView(view)
    }

    fun onItemSelected(id: String) {
        componentInfo.value = id
        // The buttons were built from the items in the same order, so zipping pairs each button
        // with its own choice.
        buttons.zip(componentInfo.items).forEach { (button, item) -> button.isChecked = item.id == id }
    }
}
