package app.dispatch

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener
import li.yapp.sdk.R
import li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource
import li.yapp.sdk.core.presentation.view.interfaces.YLProgressDialogInterface
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON

/**
 * Each override casts target to the type its own caller needs, so one instance serves only the
 * interface its kind was built for.
 */
class SdkCallback(private val kind: Int, private val target: Any) : MarketingCloudSdk.WhenReadyListener,
    SFMCSdkReadyListener, oj.a_2, kj.n_2<Any?>, ActivityResultCallback<ActivityResult>, y4.o_2.a_2<Any?> {
    override fun ready(mc: SFMCSdk) {
        mc.identity.setProfileAttributes(target as Map<String, String>)
    }

    override fun a(e: wj.c_2.a_2<Any?>) {
        val data = target as YLBigBangLocalDataSource
        val defaults = data.defaults
        // Every failure, including the empty checks, reaches the emitter as an error rather than
        // being thrown.
        try {
            val sku = defaults.sku
            if (sku.isNullOrEmpty()) {
                e.b(NullPointerException("SKUがnullまたは空文字列"))
                return
            }

            // The ADID is looked up by SKU, so the SKU must be non-empty first.
            val adid = defaults.getADID(sku)

            if (adid.isNullOrEmpty()) {
                e.b(NullPointerException("ADIDがnullまたは空文字列"))
                return
            }

            e.c(YLBigBangJSON(adid))
            // Value and completion are sent only when both SKU and ADID are present.
            e.a()

        } catch (t: Throwable) {
            e.b(t)
        }
    }

    override fun onActivityResult(activityResult: ActivityResult) {
        val form_view = target as Form2InputPageFragment
        if (activityResult.resultCode != Activity.RESULT_OK) {
            return
        }

        // A missing extra ends here and leaves the barcode key set.
        val value = activityResult.data?.getStringExtra("INTENT_RESULT_BARCODE") ?: return

        if (value.isEmpty() || form_view.barcodeInputKey.isEmpty()) {
            return
        }

        val item = form_view.componentItems.filterIsInstance<InputTextComponentItem>().find {
            it.componentInfo.key == form_view.barcodeInputKey
        }

        if (item != null) {
            // Existing text is replaced only after the user confirms; choosing no keeps it.
            if (item.componentInfo.hasValue()) {
                val listener = DialogInterface.OnClickListener { dialog, which ->
                    item.updateText(value)
                }
                AlertDialog.Builder(form_view.activity)
                    .setMessage(R.string.form2_text_input_number_confirm_override)
                    .setPositiveButton(android.R.string.yes, listener)
                    .setNegativeButton(android.R.string.no, null)
                    .show()
            } else {
                item.updateText(value)
            }
        }

        // Cleared even when no matching item is found, so a later scan needs a fresh key.
        form_view.barcodeInputKey = ""
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> { val p1 = p1 as v4.i0_2.c_2
    // Other kinds only touch the listener's class and make no call.
    p1.onPlayerError((target as d5.h1_2).f) }
            else -> (p1 as e5.b_2).javaClass
        }
    }

    override fun ready(sdk: MarketingCloudSdk) {
        MarketingCloudConfig.a(target as ModuleReadyListener, sdk)
    }

    override fun run() { (target as YLProgressDialogInterface).hideProgressDialog() }
}
