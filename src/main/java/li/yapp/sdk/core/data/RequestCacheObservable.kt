package li.yapp.sdk.core.data

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's request cache changes, which the messaging service and the start take by injection;
 * nothing observes them yet.
 */
@Singleton
class RequestCacheObservable @Inject constructor()
