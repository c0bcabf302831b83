// STAND-IN: the sign-in service's account store can't be had on these machines; it holds no account.
package li.yapp.sdk.features.auth.data

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthRepository @Inject constructor()
