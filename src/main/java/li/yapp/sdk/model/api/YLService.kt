package li.yapp.sdk.model.api

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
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
    suspend fun getAtomLayout(@Url url: String): AtomLayoutJSON

    @GET
    suspend fun getAtomProperty(@Url url: String): AtomPropertyJSON
}
