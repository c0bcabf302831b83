/*
 * Runs FavoriteSaveDoneAction for each collected favorite-save-done event; the event's contents
 * are not passed on.
 */
package li.yapp.sdk.features.coupon.presentation.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent

class FavoriteSaveDoneHandler(private val fragment: YLCouponFragment) : FlowCollector<YLFavoriteSaveDoneEvent> {
    override suspend fun emit(value: YLFavoriteSaveDoneEvent) {
        // Hops to the main dispatcher, and collection suspends until the action finishes.
        withContext(Dispatchers.Main) {
            FavoriteSaveDoneAction(fragment).invoke()
        }
    }
}
