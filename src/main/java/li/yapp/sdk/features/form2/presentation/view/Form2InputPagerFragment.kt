/*
 * Steps through the form's pages one at a time. The current index lives in the shared view model,
 * so it survives the view being rebuilt. showPage reads that index to set the title, the previous
 * button, the next button's label and the child page. On the last page, the next button hands over
 * to the view model's next screen instead of moving on.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.Form2
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * The input screen: one page of the form at a time, with buttons to the previous and next page;
 * the last page's button leaves the input screen.
 */
class Form2InputPagerFragment : Fragment(R.layout.fragment_form2_input_pager) {

    companion object {
        fun newInstance(appearance: Form2.Appearance) = Form2InputPagerFragment().apply {
            arguments = bundleOf("appearance" to appearance)
        }
    }

    private val viewModel: Form2ViewModel by viewModels({ requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appearance = requireArguments().getSerializable("appearance") as Form2.Appearance
        val pages = viewModel.form?.pages ?: return
        val title = view.findViewById<TextView>(R.id.form2_title)
        val prev = view.findViewById<Button>(R.id.prev_button)
        val next = view.findViewById<Button>(R.id.next_button)
        title.setTextColor(Color.parseColor(appearance.textColor))

        fun showPage() {
            val index = viewModel.pageIndex
            title.text = pages[index].title
            // INVISIBLE keeps the button's space, so the layout does not shift. An invisible
            // button also takes no clicks, so the index never goes below zero.
            prev.visibility = if (index > 0) View.VISIBLE else View.INVISIBLE
            // For 3 pages, index 0 and 1 show the next label and index 2 shows the confirm label.
            next.setText(if (index < pages.size - 1) R.string.form2_next else R.string.form2_confirm)
            // A child already showing this index is kept, so a restored page is not replaced by a
            // new one.
            if (childFragmentManager.findFragmentById(R.id.page_container)?.arguments?.getInt("page") != index) {
                childFragmentManager.beginTransaction()
                    .replace(R.id.page_container, Form2InputPageFragment.newInstance(index, appearance))
                    .commit()
            }
        }
        prev.setOnClickListener {
            viewModel.pageIndex--
            showPage()
        }
        next.setOnClickListener {
            if (viewModel.pageIndex < pages.size - 1) {
                viewModel.pageIndex++
                showPage()
            } else {
                viewModel.moveToNextScreen()
            }
        }
        showPage()
    }
}
