/*
 * Walks the Form tab through its flow. Form2Fragment swaps child fragments in fragment_container:
 * an input pager whose page_container holds a Form2InputPageFragment for the current page, the
 * Form2ListFragment confirm screen and Form2CompleteFragment. Helpers wait until the expected
 * child and page index are resumed before reading fields, so each step waits for the previous
 * screen change. Tests cover a full submit with the posted JSON, editing from the confirm screen,
 * back navigation and the barcode button, whose reader result is answered by hand through the main
 * activity's shadow.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.idleUntil
import li.yapp.sdk.openTab
import li.yapp.sdk.startContentServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class Form2FragmentTest {

    private val activity by lazy { Robolectric.buildActivity(YLMainActivity::class.java).setup().get() }

    private fun openFormTab(): Form2Fragment {
        val root = openTab(activity, "Form")
        // The test waits for the tab's container to hold a fragment; the cast fails if that
        // fragment is not a Form2Fragment.
        idleUntil { root.childFragmentManager.findFragmentById(R.id.root_container) != null }
        return root.childFragmentManager.findFragmentById(R.id.root_container) as Form2Fragment
    }

    private fun Form2Fragment.child(): Fragment? = childFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * The result is null while the child is not the input pager or while its page container is
     * empty.
     */
    private fun Form2Fragment.page(): Form2InputPageFragment? =
        (child() as? Form2InputPagerFragment)?.childFragmentManager?.findFragmentById(R.id.page_container) as? Form2InputPageFragment

    /** Waits for the input screen's page [index] and returns its fields. */
    private fun Form2Fragment.inputs(index: Int): List<EditText> {
        // The page must have a view and carry the wanted "page" argument, and the pager must be
        // resumed, so fields of a previous page are never returned.
        idleUntil { page()?.view != null && page()?.arguments?.getInt("page") == index && child()?.isResumed == true }
        // Each child of components gives its input EditText, in layout order.
        return page()!!.requireView().findViewById<LinearLayout>(R.id.components).children
            .map { it.findViewById<EditText>(R.id.input) }.toList()
    }

    private fun Form2Fragment.fill(index: Int, vararg values: String) =
        inputs(index).zip(values).forEach { (input, value) -> input.setText(value) }

    /**
     * The click goes to a view in the current child screen, so the id must exist there or the call
     * fails.
     */
    private fun Form2Fragment.click(id: Int) = child()!!.requireView().findViewById<View>(id).performClick()

    /** Waits for the confirm screen and returns its rows as "label: value". */
    private fun Form2Fragment.confirmRows(): List<View> {
        idleUntil { (child() as? Form2ListFragment)?.isResumed == true }
        return child()!!.requireView().findViewById<LinearLayout>(R.id.rows).children.toList()
    }

    /**
     * Each row is rendered as "label: value".
     */
    private fun List<View>.texts() = map {
        "${it.findViewById<TextView>(R.id.label).text}: ${it.findViewById<TextView>(R.id.value).text}"
    }

    @Test
    fun formTabGoesFromInputThroughConfirmToCompleteAndStartsOverOnExit() {
        startContentServer().use { server ->
            val form = openFormTab()
            form.fill(0, "Taro", "taro@example.com")
            form.click(R.id.next_button)
            form.fill(1, "M-001", "Hello")
            // Tapping the "Phone" choice selects the contact method on page 1.
            form.page()!!.requireView().findViewById<LinearLayout>(R.id.choices).children.first { (it as TextView).text == "Phone" }.performClick()
            form.click(R.id.next_button)
            val rows = form.confirmRows()
            // The confirm screen lists all five fields in page order.
            assertEquals(listOf("Name: Taro", "E-mail: taro@example.com", "Member number: M-001", "Comment: Hello", "Contact by: Phone"), rows.texts())

            // Tapping the E-mail row reopens input page 0 for editing.
            rows[1].performClick()
            form.inputs(0)[1].setText("taro@example.org")
            form.click(R.id.next_button)
            // Waiting for page 1 lets the second Next reach the confirm screen without changing
            // that page.
            form.inputs(1)
            form.click(R.id.next_button)
            assertEquals("E-mail: taro@example.org", form.confirmRows().texts()[1])

            form.click(R.id.submit_button)
            idleUntil { (form.child() as? Form2CompleteFragment)?.view != null }
            assertEquals("Thank you", form.child()!!.requireView().findViewById<TextView>(R.id.form2_title).text.toString())
            // The server records the posted body: the keys are field names, and the choice shown
            // as "Phone" is sent as "phone".
            assertEquals("""{"name":"Taro","email":"taro@example.org","member_number":"M-001","comment":"Hello","contact":"phone"}""", server.lastPost)

            form.click(R.id.close_button)
            // Closing the complete screen starts over on page 0 with empty fields.
            assertEquals(listOf("", ""), form.inputs(0).map { it.text.toString() })
        }
    }

    @Test
    fun backFromConfirmReturnsToTheInputWithItsValues() {
        startContentServer().use {
            val form = openFormTab()
            form.fill(0, "Taro", "taro@example.com")
            form.click(R.id.next_button)
            form.inputs(1)
            form.click(R.id.next_button)
            form.confirmRows()

            // Back from the confirm screen goes to the last input page, and prev from there goes
            // to page 0 with its values kept.
            form.click(R.id.back_button)
            form.inputs(1)
            form.click(R.id.prev_button)
            assertEquals(listOf("Taro", "taro@example.com"), form.inputs(0).map { it.text.toString() })

            // An input opened from the confirm screen goes back to it on the back key.
            form.click(R.id.next_button)
            form.inputs(1)
            form.click(R.id.next_button)
            form.confirmRows()[0].performClick()
            form.inputs(0)
            // From an input opened on the confirm screen, the system back goes straight to the
            // confirm screen.
            activity.onBackPressedDispatcher.onBackPressed()
            assertEquals("Name: Taro", form.confirmRows().texts()[0])
        }
    }

    @Test
    fun barcodeResultFillsTheBarcodeInputAndAsksBeforeOverridingAValue() {
        startContentServer().use {
            val form = openFormTab()
            // Page 0 must be ready before Next can move to page 1, where the barcode input is.
            form.inputs(0)
            form.click(R.id.next_button)
            val memberNumber = form.inputs(1)[0]

            /** Presses Scan and answers the reader it starts with [value]. */
            fun scan(value: String) {
                form.page()!!.requireView().findViewById<View>(R.id.barcode_button).performClick()
                // The Scan button must have started the reader for a result; the test takes that
                // start and checks the target class.
                val started = shadowOf(activity).nextStartedActivityForResult
                assertEquals(YLBarcodeReaderActivity::class.java.name, started.intent.component?.className)
                // The test answers with RESULT_OK and the barcode extra, then idles the main
                // looper so that the form handles the result.
                shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                    Intent().putExtra(YLBarcodeReaderActivity.INTENT_RESULT_BARCODE, value))
                ShadowLooper.idleMainLooper()
            }

            scan("M-001")
            assertEquals("M-001", memberNumber.text.toString())
            // An empty field takes the value with no dialog.
            assertEquals(null, ShadowAlertDialog.getLatestAlertDialog())

            scan("M-002")
            // A field that already has a value keeps it until the dialog's positive button is
            // pressed.
            assertEquals("M-001", memberNumber.text.toString())
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals("M-002", memberNumber.text.toString())
        }
    }
}
