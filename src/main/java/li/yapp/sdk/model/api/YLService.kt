package li.yapp.sdk.model.api

import li.yapp.sdk.model.gson.YLTabbarJSON
import retrofit2.http.GET

/**
 * The app's content server API.
 */
interface YLService {
    @GET("tabbar.json")
    suspend fun getTabbar(): YLTabbarJSON
}
