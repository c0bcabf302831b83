// STAND-IN: push messages (the messaging service and its notifications) can't be had on these
// machines; this plain notifier is what the app's injection hands on, and it shows nothing.
package li.yapp.sdk.core.presentation

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Notifier @Inject constructor()
