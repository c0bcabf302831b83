package li.yapp.sdk.features.coupon.presentation.view

import android.widget.Toast
import li.yapp.sdk.R

/** Confirms that the favourite has been saved. */
class FavoriteSaveDoneAction(private val fragment: YLCouponFragment) : () -> Unit {
    override fun invoke() {
        // Needs an attached fragment, since requireContext throws once the fragment is detached.
        Toast.makeText(fragment.requireContext(), R.string.coupon_favorite_saved, Toast.LENGTH_SHORT).show()
    }
}
