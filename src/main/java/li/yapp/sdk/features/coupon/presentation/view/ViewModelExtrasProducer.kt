package li.yapp.sdk.features.coupon.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * YLCouponFragment passes a null producer, so the owner's default extras are always the ones used.
 */
class ViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Falls back to the owner's default extras when no producer is given or it yields nothing
        return extrasProducer?.invoke() ?: run {
            val owner = ownerLazy.value
            // Owners without a default factory cannot supply extras, so the empty extras keep
            // creation working instead of failing.
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
