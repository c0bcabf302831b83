package li.yapp.sdk.core.data

import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.YLTabbarJSON

/**
 * The app config's tab bar settings, as the content server serves them.
 */
class TabBarSettingsRepository(private val service: YLService) {
    /**
     * Fetched on every call; nothing here caches the tab bar.
     */
    suspend fun getTabbar(): YLTabbarJSON = service.getTabbar()
}
