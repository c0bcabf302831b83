/*
 * Base for list adapters over feed items: it keeps the items and an inflater, and subclasses build
 * the row views.
 */
package li.yapp.sdk.core.presentation.view

import android.view.LayoutInflater
import android.widget.BaseAdapter
import androidx.fragment.app.FragmentActivity

/**
 * A list adapter over the entries of a feed.
 */
abstract class YLGsonFeedAdapter<T>(activity: FragmentActivity) : BaseAdapter() {
    protected val inflater: LayoutInflater = LayoutInflater.from(activity)
    protected val listItems = mutableListOf<T>()

    /**
     * Copies the items into the adapter's own list, replacing the old contents, so later changes
     * to the passed list aren't seen.
     */
    fun setListItems(items: List<T>) {
        listItems.clear()
        listItems.addAll(items)
    }

    override fun getCount(): Int = listItems.size

    /**
     * Returns null for a position outside the list instead of throwing.
     */
    override fun getItem(position: Int): T? = listItems.getOrNull(position)

    /**
     * The id is the position itself.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
