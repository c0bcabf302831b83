/*
 * Suspending block that collects the view model's empty-message colors into an
 * EmptyMessageColorCollector; the scope argument is unused.
 */
package li.yapp.sdk.features.coupon.presentation.view

import kotlinx.coroutines.CoroutineScope

class EmptyMessageColorObserver(private val fragment: YLCouponFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.emptyMessageColor.collect(
            EmptyMessageColorCollector(fragment)
        )
    }
}
