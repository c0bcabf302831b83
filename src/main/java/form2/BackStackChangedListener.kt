package form2

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment

/** The form takes the back key while its child screens have a back stack. */
class BackStackChangedListener(
    private val onBackPressedCallback: OnBackPressedCallback,
    private val fragment: Form2Fragment,
) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        // Re-checked on each change, so the callback stops taking the back key once the last child
        // entry pops.
        onBackPressedCallback.isEnabled = fragment.childFragmentManager.backStackEntryCount > 0
    }
}
