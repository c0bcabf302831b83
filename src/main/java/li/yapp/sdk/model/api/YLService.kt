/*
 * Declares the content server's Retrofit endpoints as suspend functions that return the parsed
 * response body, or throw on a network error or a non-success status. Only the tab bar uses a
 * fixed path. Every other call takes its full address through @Url, so callers pass URLs they
 * already hold, such as a tab's link. Only two endpoints send data: queued analytics events and
 * form values go out as POST request bodies.
 */
package li.yapp.sdk.model.api

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectJSON
import li.yapp.sdk.analytics.DataHubEvents
import li.yapp.sdk.features.form2.domain.entity.Form2
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.features.shop.data.api.GPSCheckinJSON
import li.yapp.sdk.features.stampcard.data.api.YLStampcardJSON
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.music.data.api.YLMusicJSON
import li.yapp.sdk.features.photo.data.api.YLPhotoJSON
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.model.gson.YLTabbarJSON
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The app's content server API.
 */
interface YLService {
    /**
     * Relative path: Retrofit resolves it against the base URL the client was built with.
     */
    @GET("tabbar.json")
    suspend fun getTabbar(): YLTabbarJSON

    @GET
    suspend fun getLegal(@Url url: String): YLLegalJSON

    @GET
    suspend fun getAtomLayout(@Url url: String): AtomLayoutJSON

    @GET
    suspend fun getAtomProperty(@Url url: String): AtomPropertyJSON

    @GET
    suspend fun getCoupon(@Url url: String): YLCouponJSON

    @GET
    suspend fun getStampcard(@Url url: String): YLStampcardJSON

    /**
     * The coordinates are added as latitude and longitude query parameters after any query the
     * given URL already carries.
     */
    @GET
    suspend fun checkin(@Url url: String, @Query("latitude") latitude: Double, @Query("longitude") longitude: Double): GPSCheckinJSON

    @GET
    suspend fun getEcConnect(@Url url: String): YLEcConnectJSON

    @GET
    suspend fun getNotification(@Url url: String): YLNotificationJSON

    /** A home layout's menu: entries of the tab bar's form. */
    @GET
    suspend fun getMenu(@Url url: String): YLTabbarJSON

    @GET
    suspend fun getMusic(@Url url: String): YLMusicJSON

    @GET
    suspend fun getPhoto(@Url url: String): YLPhotoJSON

    @GET
    suspend fun getShop(@Url url: String): YLShopJSON

    @GET
    suspend fun getPhotoFrame(@Url url: String): YLPhotoFrameJSON
    /** The analytics data hub's queued events. */
    @POST
    suspend fun postDataHubEvents(@Url url: String, @Body events: DataHubEvents): ResponseBody

    @GET
    suspend fun getForm2(@Url url: String): Form2

    /** Sends a form's values; the server answers with the form's complete page. */
    @POST
    suspend fun postForm2(@Url url: String, @Body values: Map<String, String>): Form2.CompletePage
}
