/*
 * An injectable, singleton-scoped class with no members or behaviour of its own.
 */
package li.yapp.sdk.core.presentation

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActivationManager @Inject constructor()
