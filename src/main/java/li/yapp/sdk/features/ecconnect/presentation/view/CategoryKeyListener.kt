package li.yapp.sdk.features.ecconnect.presentation.view

import android.view.KeyEvent
import android.view.View
import li.yapp.sdk.databinding.FragmentEcConnectCategoryBinding

/**
 * The category picker's back key: one page back, or closes the picker on its first page.
 */
internal class CategoryKeyListener(
    private val fragment: YLEcConnectCategoryFragment,
    private val binding: FragmentEcConnectCategoryBinding,
) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only the release of the back key is handled, so one press moves one page. Other keys,
        // and the press itself, return false.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) {
            return false
        }
        val position = binding.categoryPager.currentItem
        if (position > 0) fragment.backCategory(position - 1) else fragment.closeCategory()
        return true
    }
}
