package form2

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * Shows the progress while the form loads, the blurred progress over the form while its values
 * are sent, and on a failure a snackbar that tries again.
 */
class StateObserver(
    private val binding: FragmentForm2Binding,
    private val fragment: Form2Fragment,
    private val rootView: View,
) : Observer<Form2ViewModel.State> {
    override fun onChanged(value: Form2ViewModel.State) {
        // Each state shows at most one of the two progress views; any other state hides both.
        binding.progressBar.isVisible = value == Form2ViewModel.State.Loading
        binding.progressBlur.isVisible = value == Form2ViewModel.State.Sending
        // An indefinite snackbar stays until dismissed, for example by its reload action; every
        // Error delivery shows a new one.
        if (value == Form2ViewModel.State.Error) {
            Snackbar.make(rootView, R.string.reload_data_error, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.reload) { fragment.viewModel.retry() }
                .show()
        }
    }
}
