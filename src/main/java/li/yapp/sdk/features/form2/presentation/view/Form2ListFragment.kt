/*
 * Lists every component of every form page as a row of label and value, in page order. The mode,
 * passed as an argument, decides whether the title and the back and submit buttons show. Each row
 * and button calls the view model shared with the parent fragment.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.Form2
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * The form's components with their values, one row each; a row opens its page for input. In
 * Confirm mode it also goes back to the input or sends the values.
 */
class Form2ListFragment : Fragment(R.layout.fragment_form2_list) {

    enum class Mode { List, Confirm }

    companion object {
        fun newInstance(mode: Mode, appearance: Form2.Appearance) = Form2ListFragment().apply {
            arguments = bundleOf("mode" to mode, "appearance" to appearance)
        }
    }

    private val viewModel: Form2ViewModel by viewModels({ requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any mode other than Confirm, including a missing argument, counts as List.
        val confirm = requireArguments().getSerializable("mode") == Mode.Confirm
        val textColor = Color.parseColor((requireArguments().getSerializable("appearance") as Form2.Appearance).textColor)
        view.findViewById<TextView>(R.id.form2_title).apply {
            isVisible = confirm
            setTextColor(textColor)
        }
        val rows = view.findViewById<LinearLayout>(R.id.rows)
        // With no form loaded, no rows are added.
        viewModel.form?.pages?.forEachIndexed { index, page ->
            page.components.forEach { component ->
                layoutInflater.inflate(R.layout.cell_form2_list, rows, false).apply {
                    findViewById<TextView>(R.id.label).apply { text = component.label; setTextColor(textColor) }
                    findViewById<TextView>(R.id.value).apply {
                        // a select shows its chosen choice's label
                        text = (component as? SelectComponentInfo)?.items?.find { it.id == component.value }?.label ?: component.value.orEmpty()
                        setTextColor(textColor)
                    }
                    // index is the page's index, not the component's. For pages of two components
                    // and one component, the first two rows open page 0 and the third opens page
                    // 1.
                    setOnClickListener { viewModel.moveToInput(index) }
                    rows.addView(this)
                }
            }
        }
        // The buttons' listeners are set in both modes; in List mode the buttons are only hidden.
        view.findViewById<View>(R.id.buttons).isVisible = confirm
        view.findViewById<View>(R.id.back_button).setOnClickListener { viewModel.moveToPrevScreen(force = false) }
        view.findViewById<View>(R.id.submit_button).setOnClickListener { viewModel.submit() }
    }
}
