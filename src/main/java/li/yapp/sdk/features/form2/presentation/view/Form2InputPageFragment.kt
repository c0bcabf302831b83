/*
 * Builds the inputs of one form page. It reads the page index and appearance from its arguments,
 * looks the page up in the shared form view model, and makes an input item for each component in
 * order. Text inputs can start the barcode reader, and the key of the input that started it is
 * kept so the result can be matched to that input.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.dispatch.SdkCallback
import li.yapp.sdk.R
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.form2.domain.entity.Form2
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/** One page of the form: an input item for each of its components. */
class Form2InputPageFragment : Fragment(R.layout.fragment_form2_input_page) {

    companion object {
        fun newInstance(page: Int, appearance: Form2.Appearance) = Form2InputPageFragment().apply {
            arguments = bundleOf("page" to page, "appearance" to appearance)
        }
    }

    /**
     * The grandparent is the fragment that owns the pager, and the pager scopes its view model to
     * that same fragment, so both get one instance.
     */
    private val viewModel: Form2ViewModel by viewModels({ requireParentFragment().requireParentFragment() })

    /** Key of the component that the barcode reader's result goes to. */
    var barcodeInputKey: String = ""

    /**
     * Registered as a property, so it is in place before the fragment is created, as the Activity
     * Result API requires.
     */
    private val barcodeReader = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SdkCallback(0, this))

    var componentItems: List<Any> = emptyList()
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appearance = requireArguments().getSerializable("appearance") as Form2.Appearance
        // With no form loaded, the page stays empty; an index past the end of the page list
        // throws.
        val page = viewModel.form?.pages?.get(requireArguments().getInt("page")) ?: return
        val container = view.findViewById<LinearLayout>(R.id.components)
        componentItems = page.components.map {
            when (it) {
                is TextComponentInfo -> InputTextComponentItem(it, container, appearance) { key ->
                    barcodeInputKey = key
                    // The key is stored before launching, so it names this input when the result
                    // comes back.
                    barcodeReader.launch(Intent(requireContext(), YLBarcodeReaderActivity::class.java))
                }
                is SelectComponentInfo -> InputSelectComponentItem(it, container, appearance)
            }
        }
    }
}
