/*
 * Shows a video placeholder by passing the URI and image appearance to AtomImage and giving it a
 * background box, with an optional no-image icon, as trailing content.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import li.yapp.sdk.R
import li.yapp.sdk.features.atom.domain.entity.appearance.Image

@Composable
fun AtomVideoPlaceHolder(
    modifier: Modifier,
    placeHolderAppearance: Image,
    placeHolderUri: Uri,
    isPlaceHolderTransparent: Boolean = false,
) {
    AtomImage(
        modifier,
        placeHolderUri,
        placeHolderAppearance,
    ) {
        // matchParentSize makes the box cover the same area as its parent inside AtomImage, filled
        // with the appearance's no-image background color.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(Color(placeHolderAppearance.noImageBackgroundColor)),
            contentAlignment = Alignment.Center,
        ) {
            // When transparent is requested, only the background color shows and no icon is drawn.
            if (!isPlaceHolderTransparent) {
                Image(
                    painter = painterResource(id = R.drawable.ic_atom_video_no_image),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,
                )
            }
        }
    }
}
