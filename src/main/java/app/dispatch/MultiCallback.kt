/*
 * Several unrelated callbacks share one class, and each override casts the shared target to the
 * type it needs, so calling a method whose target has another type fails with ClassCastException.
 * Only accept looks at kind; the other overrides ignore it.
 */
package app.dispatch

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.widget.Toast
import java.io.File
import li.yapp.sdk.R
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment

class MultiCallback(private val kind: Int, private val target: Any) :
    kj.n_2<Any?>, oj.c_2<Any?>, ab.k_2.a_2<Any?, Any?>, y4.o_2.a_2<Any?> {
    override fun a(e: wj.c_2.a_2<Any?>) {
        e.c("file://" + (target as File).path)
    }

    override fun accept(t: Any?) {
        when (kind) {
            // Kind 4 needs a Context target and any other kind needs a YLBookDetailFragment, so
            // kind must match the target given to the constructor.
            4 -> { val t: Throwable = t as Throwable
    t.message
     Toast.makeText(target as Context, R.string.no_data_found, Toast.LENGTH_LONG).show() }
            else -> { val t: Throwable = t as Throwable
    t.message
     (target as YLBookDetailFragment).showReloadDataErrorSnackbar() }
        }
    }

    override fun apply(input: Any?): Any? {
        val sql = target as String
        val db = input as SQLiteDatabase
        // Runs the given statement, then drops events with 16 or more attempts
        db.compileStatement(sql).execute()
        // Both statements run in order on the same database, and a failure in the first throws
        // before this cleanup runs.
        db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
        return null
    }

    override fun invoke(it: Any?) {
    (it as v4.i0_2.c_2).onTrackSelectionParametersChanged(target as v4.r0_2) }
}
