package li.yapp.sdk.event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * The app's events: a screen posts one, and the screens that follow its kind collect it.
 */
object YLEventBus {
    /**
     * No replay: a post with no collector is lost. Once 16 events wait on a slow collector,
     * tryEmit drops further posts.
     */
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    fun post(event: Any) {
        events.tryEmit(event)
    }

    fun <T : Any> on(type: Class<T>): Flow<T> = events.filterIsInstance(type.kotlin)
}
