// STAND-IN: the app store's billing service can't be had on these machines; this manager holds no
// purchase, so everything stays unpaid.
package li.yapp.sdk.features.billing

import javax.inject.Inject

class BillingManager @Inject constructor()
