package li.yapp.sdk.model.api

import li.yapp.sdk.analytics.DataHubEvents
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.model.gson.YLTabbarJSON
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The app's content server API.
 */
interface YLService {
    @GET("tabbar.json")
    suspend fun getTabbar(): YLTabbarJSON

    @GET
    suspend fun getLegal(@Url url: String): YLLegalJSON

    @GET
    suspend fun getNotification(@Url url: String): YLNotificationJSON

    /** A home layout's menu: entries of the tab bar's form. */
    @GET
    suspend fun getMenu(@Url url: String): YLTabbarJSON

    /** The analytics data hub's queued events. */
    @POST
    suspend fun postDataHubEvents(@Url url: String, @Body events: DataHubEvents): ResponseBody
}
