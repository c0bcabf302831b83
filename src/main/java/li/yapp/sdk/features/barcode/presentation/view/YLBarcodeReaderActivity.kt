package li.yapp.sdk.features.barcode.presentation.view

import android.content.Intent
import android.os.Bundle
import com.google.mlkit.vision.barcode.common.Barcode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.features.barcode.data.BarcodeRepository

/**
 * Hosts the barcode reader (and its history) in R.id.content. Started for a result, it hands the
 * read value back as the extra INTENT_RESULT_BARCODE.
 */
@AndroidEntryPoint
class YLBarcodeReaderActivity : Hilt_YLBarcodeReaderActivity() {

    /**
     * Extras read by onCreate; each has a default there, so a caller may leave any of them out.
     */
    companion object {
        const val INTENT_RESULT_BARCODE = "INTENT_RESULT_BARCODE"
        const val EX_BARCODE_FORMATS = "EX_BARCODE_FORMATS"
        const val EX_HISTORY = "EX_HISTORY"
        const val EX_BARCODE_COMPLETION = "EX_BARCODE_COMPLETION"
    }

    @Inject
    lateinit var repository: BarcodeRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_barcode_reader)
        // Only on first creation; after recreation the fragment manager restores the reader, and
        // adding it again would stack a second one.
        if (savedInstanceState == null) {
            // Missing extras default to all formats, history shown, and an empty completion.
            val reader = YLBarcodeReaderFragment.newInstance(
                intent.getIntExtra(EX_BARCODE_FORMATS, Barcode.FORMAT_ALL_FORMATS),
                intent.getBooleanExtra(EX_HISTORY, true),
                intent.getStringExtra(EX_BARCODE_COMPLETION) ?: "",
            )
            // Commits asynchronously, so the reader is not yet added when onCreate returns.
            supportFragmentManager.beginTransaction().add(R.id.content, reader).commit()
        }
    }

    /**
     * Ends the reader with a value: it joins the history and goes back to the caller. An empty
     * value (the close button) ends it with no result.
     */
    fun finishActivity(url: String) {
        if (url.isNotEmpty()) {
            repository.save(url)
            setResult(RESULT_OK, Intent().putExtra(INTENT_RESULT_BARCODE, url))
        }
        finish()
    }
}
