/*
 * Builds an AlertDialog from the title, message and button text kept in the fragment's arguments,
 * so they come back when the fragment is recreated. The click action is kept in a field, not in
 * the arguments.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * A message with one button; the button runs the positive click listener.
 */
class YLMessageDialog : DialogFragment() {

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_POSITIVE = "positive"

        /**
         * title may be null, and getString then gives null back for it.
         */
        fun newInstance(title: String?, message: String, positiveButtonText: String) = YLMessageDialog().apply {
            arguments = bundleOf(ARG_TITLE to title, ARG_MESSAGE to message, ARG_POSITIVE to positiveButtonText)
        }
    }

    /**
     * Does nothing by default. It isn't stored in the arguments, so a dialog recreated from saved
     * state has the no-op again until it is set anew.
     */
    private var positiveClickListener: () -> Unit = {}

    fun setPositiveClickListener(listener: () -> Unit) {
        positiveClickListener = listener
    }

    /**
     * Runs each time the dialog is created, reading the arguments, so every recreation shows the
     * same texts.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_MESSAGE))
            .setPositiveButton(args.getString(ARG_POSITIVE)) { _, _ -> positiveClickListener() }
            .create()
    }
}
