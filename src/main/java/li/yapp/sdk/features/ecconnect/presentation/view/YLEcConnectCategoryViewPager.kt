package li.yapp.sdk.features.ecconnect.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * The category picker's pager: swiping can be turned off, so that pages change only by code.
 */
class YLEcConnectCategoryViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    private var scrollable = true

    fun setScrollable(scrollable: Boolean) {
        this.scrollable = scrollable
    }

    /**
     * When scrolling is off, the pager neither intercepts its children's touches nor handles its
     * own, so only code changes pages.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean = scrollable && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = scrollable && super.onInterceptTouchEvent(ev)
}
