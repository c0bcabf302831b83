package li.yapp.sdk.model.api

import li.yapp.sdk.features.form2.domain.entity.Form2
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.model.gson.YLTabbarJSON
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
    suspend fun getForm2(@Url url: String): Form2

    /** Sends a form's values; the server answers with the form's complete page. */
    @POST
    suspend fun postForm2(@Url url: String, @Body values: Map<String, String>): Form2.CompletePage
}
