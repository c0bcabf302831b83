// STAND-IN for BlurView (eightbitlab), which no registry here serves: a plain overlay that draws
// its background and children; it blurs nothing. Only the members the app calls.
package eightbitlab.com.blurview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Setters ignore their argument and only return this.
     */
    fun setupWith(rootView: ViewGroup): BlurView = this

    fun setBlurAlgorithm(algorithm: RenderScriptBlur): BlurView = this

    fun setBlurRadius(radius: Float): BlurView = this

    fun setHasFixedTransformationMatrix(hasFixedTransformationMatrix: Boolean): BlurView = this
}

/** STAND-IN for BlurView's RenderScript blur algorithm: holds nothing, blurs nothing. */
class RenderScriptBlur(context: Context?)
