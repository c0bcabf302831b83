package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import li.yapp.sdk.features.atom.domain.entity.appearance.Image

/**
 * An image at the appearance's width (percent of the container), ratio and corner radius, on its
 * no-image colour until it loads; inscribed shows it whole, circumscribed fills the frame. Without
 * an image, [content] shows instead.
 */
@Composable
fun AtomImage(modifier: Modifier = Modifier, uri: Uri, appearance: Image, content: @Composable BoxScope.() -> Unit = {}) {
    // Example: width 50 makes the box half the container's width. aspectRatio sets height to width
    // divided by widthRatio.
    Box(
        modifier
            .fillMaxWidth(appearance.width / 100f)
            .aspectRatio(appearance.ratio.widthRatio)
            .clip(RoundedCornerShape(appearance.radius.composeDp))
            .background(Color(appearance.noImageBackgroundColor))
    ) {
        // An empty uri string leaves the image out and shows content on the no-image colour.
        if (uri.toString().isNotEmpty()) {
            // Circumscribed crops the image to fill the frame; any other type fits the whole image
            // inside it.
            AndroidView(
                factory = { ImageView(it) },
                modifier = Modifier.matchParentSize(),
                update = {
                    it.scaleType = if (appearance.type == Image.TrimType.Circumscribed) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
                    Glide.with(it).load(uri).into(it)
                }
            )
        } else {
            content()
        }
    }
}
