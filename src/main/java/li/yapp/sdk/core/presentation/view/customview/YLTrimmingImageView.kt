package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** Shows the captured picture for trimming, at the size of the picture's preview area. */
class YLTrimmingImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    fun setSize(width: Int, height: Int) {
        // Throws if the view has no layout params yet. Assigning them again makes the view lay out
        // with the new size.
        layoutParams = layoutParams.apply {
            this.width = width
            this.height = height
        }
    }
}
