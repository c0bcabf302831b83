package li.yapp.sdk.features.barcode.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.activity.result.contract.ActivityResultContracts
import com.google.mlkit.vision.barcode.common.Barcode
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.model.YLLinkItem

/**
 * The code-reader tab: starts the reader activity for a QR code and opens a read URL in the tab's
 * general web screen. A tap on the tab's empty screen starts the reader again.
 */
class YLBarcodeReaderTabFragment : YLBaseFragment() {

    /**
     * Registered as a property initializer, so before the fragment is created, as the result API
     * requires.
     */
    private val reader = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val value = result.data?.getStringExtra(YLBarcodeReaderActivity.INTENT_RESULT_BARCODE)
        // Only http and https URLs open a web screen; a cancel, a close or any other text is
        // dropped.
        if (result.resultCode == Activity.RESULT_OK && value != null && URLUtil.isNetworkUrl(value)) {
            openGeneralWebFragment(YLLinkItem(value))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the reader once, on first creation, and not again after the fragment is
        // recreated.
        if (savedInstanceState == null) {
            startReader()
        }
    }

    /**
     * A blank view whose only role is to restart the reader when tapped.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(requireContext()).apply { setOnClickListener { startReader() } }

    private fun startReader() {
        reader.launch(
            Intent(requireContext(), YLBarcodeReaderActivity::class.java)
                .putExtra(YLBarcodeReaderActivity.EX_BARCODE_FORMATS, Barcode.FORMAT_QR_CODE),
        )
    }
}
