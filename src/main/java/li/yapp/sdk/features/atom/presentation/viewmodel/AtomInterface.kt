package li.yapp.sdk.features.atom.presentation.viewmodel

import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics

/** What the atom page's views tell the page. */
interface AtomInterface {
    fun event(event: Event)

    /**
     * Sealed, so AtomViewModel's when covers every kind; a new event needs a branch there.
     */
    sealed class Event {
        /** Open the action's link. */
        class LinkAction(val action: Action, val tracking: EventAnalytics) : Event()
    }
}
