/*
 * Loads a URL into an ImageView through Glide, scaled to fit inside the view; with() must be
 * called first and binds the requests to a fragment, so they follow that fragment's lifecycle.
 */
package li.yapp.sdk.support

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

class YLGlideSupport private constructor(private val requestManager: RequestManager) {
    companion object {
        fun with(fragment: Fragment) = YLGlideSupport(Glide.with(fragment))
    }

    fun fitCenter(url: String, imageView: ImageView) {
        requestManager.load(url).fitCenter().into(imageView)
    }
}
