/*
 * Shows a YLMessageDialog with the given title and message and a button labelled with the
 * platform's OK string, under one fixed fragment tag.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Tells the user about a missing permission; OK hands the dialog to onPositiveCompletion.
 */
object PermissionDialogManager {
    private const val TAG = "PermissionDialogManager"

    fun showMessageDialog(
        activity: Activity,
        fragmentManager: FragmentManager,
        title: String?,
        message: String,
        onPositiveCompletion: (DialogFragment) -> Unit,
    ) {
        YLMessageDialog.newInstance(title, message, activity.getString(android.R.string.ok)).apply {
            // The callback gets the dialog itself.
            setPositiveClickListener { onPositiveCompletion(this) }
            // Back and outside taps can't close the dialog, so the OK button is the way out.
            isCancelable = false
        }.show(fragmentManager, TAG)
    }
}
