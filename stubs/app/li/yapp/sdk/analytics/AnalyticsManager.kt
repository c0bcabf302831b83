// STAND-IN: the analytics service can't be had on these machines; screen tracking sends nothing.
package li.yapp.sdk.analytics

import android.app.Activity

object AnalyticsManager {
    fun sendEvent(activity: Activity, category: String?, label: String?) {
    }

    fun sendScreenTrackingForLegalMaster(activity: Activity, title: String, feedId: String) {
    }
}
