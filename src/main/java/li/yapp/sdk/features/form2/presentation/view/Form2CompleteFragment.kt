/*
 * Shows the server's reply to a submitted form, drawing its title and message in the form's text
 * colour. The page and appearance come from serializable arguments. Its close button hands the
 * reply's next screen URL to the view model shared with the parent fragment.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.Form2
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/** The page the server answered the sent form with; its button closes the form. */
class Form2CompleteFragment : Fragment(R.layout.fragment_form2_complete) {

    companion object {
        fun newInstance(page: Form2.CompletePage, appearance: Form2.Appearance) = Form2CompleteFragment().apply {
            arguments = bundleOf("page" to page, "appearance" to appearance)
        }
    }

    /**
     * Scoped to the parent fragment, so this page shares the form's state with the other form
     * screens.
     */
    private val viewModel: Form2ViewModel by viewModels({ requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val page = requireArguments().getSerializable("page") as Form2.CompletePage
        // parseColor throws for a colour string it cannot read.
        val textColor = Color.parseColor((requireArguments().getSerializable("appearance") as Form2.Appearance).textColor)
        view.findViewById<TextView>(R.id.form2_title).apply { text = page.title; setTextColor(textColor) }
        view.findViewById<TextView>(R.id.message).apply { text = page.message; setTextColor(textColor) }
        // A missing next screen URL is passed as an empty string.
        view.findViewById<View>(R.id.close_button).setOnClickListener { viewModel.exit(page.nextScreenUrl.orEmpty()) }
    }
}
