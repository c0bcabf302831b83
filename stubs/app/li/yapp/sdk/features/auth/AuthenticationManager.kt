// STAND-IN: the sign-in service can't be had on these machines; this plain manager signs no one in.
package li.yapp.sdk.features.auth

import javax.inject.Inject

class AuthenticationManager @Inject constructor()
