/*
 * Sets the form screen's look each time the observed appearance changes: the root view gets the
 * parsed colour, and a given image is loaded by Glide as a bitmap into the fragment's
 * BackgroundImageTarget.
 */
package form2

import android.graphics.Color
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.features.form2.domain.entity.Form2
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment

/** Paints the form's background colour and loads its background image. */
class AppearanceObserver(
    private val binding: FragmentForm2Binding,
    private val fragment: Form2Fragment,
) : Observer<Form2.Appearance> {
    override fun onChanged(value: Form2.Appearance) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        binding.root.setBackgroundColor(Color.parseColor(value.backgroundColor))
        // A null image skips loading, and nothing here clears an earlier image.
        value.backgroundImage?.let {
            Glide.with(fragment).asBitmap().load(it).into(Form2Fragment.BackgroundImageTarget(fragment))
        }
    }
}
