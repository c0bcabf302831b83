/*
 * Wraps another owner-producing function and returns whatever it produces on each call.
 */
package li.yapp.sdk.features.coupon.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerInitializer(private val producer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = producer.invoke()
}
