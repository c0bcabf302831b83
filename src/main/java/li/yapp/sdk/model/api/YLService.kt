package li.yapp.sdk.model.api

import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.features.photo.data.api.YLPhotoJSON
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.model.gson.YLTabbarJSON
import retrofit2.http.GET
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
    suspend fun getPhoto(@Url url: String): YLPhotoJSON

    @GET
    suspend fun getShop(@Url url: String): YLShopJSON

    @GET
    suspend fun getPhotoFrame(@Url url: String): YLPhotoFrameJSON
}
