/*
 * The result intent's barcode string is matched to a text input among the fragment's component
 * items and written directly or through a confirmation dialog. Afterwards barcodeInputKey is
 * cleared, so each key serves one scan.
 */
package app.dispatch

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem

/**
 * Fills the form's barcode input with the barcode reader's result; target must be the
 * Form2InputPageFragment that registered it.
 */
class SdkCallback(private val kind: Int, private val target: Any) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(activityResult: ActivityResult) {
        val fragment = target as Form2InputPageFragment
        // A cancelled or failed scan returns early and leaves barcodeInputKey set.
        if (activityResult.resultCode != Activity.RESULT_OK) {
            return
        }

        val value = activityResult.data?.getStringExtra("INTENT_RESULT_BARCODE") ?: return

        // An empty key means no input asked for a scan; returning here also skips the reset at the
        // end.
        if (value.isEmpty() || fragment.barcodeInputKey.isEmpty()) {
            return
        }

        // Only InputTextComponentItem entries are searched and the first match wins; if none
        // matches, nothing is updated but the key is still cleared.
        val item = fragment.componentItems.filterIsInstance<InputTextComponentItem>().find {
            it.componentInfo.key == fragment.barcodeInputKey
        }

        if (item != null) {
            if (item.componentInfo.hasValue()) {
                // The update waits for the Yes button, so No keeps the old text; the key is
                // cleared before the user answers.
                val listener = DialogInterface.OnClickListener { _, _ ->
                    item.updateText(value)
                }
                AlertDialog.Builder(fragment.activity)
                    .setMessage(R.string.form2_text_input_number_confirm_override)
                    .setPositiveButton(android.R.string.yes, listener)
                    .setNegativeButton(android.R.string.no, null)
                    .show()
            } else {
                item.updateText(value)
            }
        }

        fragment.barcodeInputKey = ""
    }
}
