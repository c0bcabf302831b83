/*
 * Checks which raw value YLBarcodeReaderViewModel.detectRequiredBarcode picks from a list of ML
 * Kit barcodes for a given format mask; each Barcode wraps a dynamic proxy of BarcodeSource.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel

import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class YLBarcodeReaderViewModelTest {

    /**
     * The proxy answers only getFormat and getRawValue; every other BarcodeSource method returns
     * null.
     */
    private fun barcode(format: Int, value: String?) = Barcode(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
            when (method.name) {
                "getFormat" -> format
                "getRawValue" -> value
                else -> null
            }
        } as BarcodeSource,
    )

    @Test
    fun detectRequiredBarcodeTakesTheFirstCodeOfAWantedFormatThatHasAValue() {
        val viewModel = YLBarcodeReaderViewModel(RuntimeEnvironment.getApplication())
        val codes = listOf(
            barcode(Barcode.FORMAT_EAN_13, "4901234567894"),
            barcode(Barcode.FORMAT_QR_CODE, ""),
            barcode(Barcode.FORMAT_CODE_128, "CODE-128"),
            barcode(Barcode.FORMAT_QR_CODE, "http://127.0.0.1/qr"),
        )
        // Only the QR entries match; the first one has an empty value and is passed over, so the
        // second one's URL is returned.
        assertEquals("http://127.0.0.1/qr", viewModel.detectRequiredBarcode(Barcode.FORMAT_QR_CODE, codes))
        // The mask is ORed, and the CODE_128 entry comes before the usable QR entry, so the first
        // match in list order wins.
        assertEquals("CODE-128", viewModel.detectRequiredBarcode(Barcode.FORMAT_QR_CODE or Barcode.FORMAT_CODE_128, codes))
        // With every format wanted, the first entry, the EAN-13 code, is returned.
        assertEquals("4901234567894", viewModel.detectRequiredBarcode(Barcode.FORMAT_ALL_FORMATS, codes))
        // No entry has the AZTEC format, so the result is null.
        assertNull(viewModel.detectRequiredBarcode(Barcode.FORMAT_AZTEC, codes))
    }
}
