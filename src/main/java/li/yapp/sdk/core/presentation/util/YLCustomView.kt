/*
 * Applies the app's list-cell detail text colour, read from resources through the given activity,
 * to a text view.
 */
package li.yapp.sdk.core.presentation.util

import android.app.Activity
import android.widget.TextView
import androidx.core.content.ContextCompat
import li.yapp.sdk.R

object YLCustomView {
    fun customListViewCellDetailText(activity: Activity, textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(activity, R.color.list_cell_detail_text))
    }
}
