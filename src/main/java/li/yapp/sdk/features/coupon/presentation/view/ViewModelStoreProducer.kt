/*
 * Returns the ViewModelStore of a lazily resolved owner, and the first call resolves that owner.
 */
package li.yapp.sdk.features.coupon.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val storeOwner = owner.value
        return storeOwner.viewModelStore
    }
}
