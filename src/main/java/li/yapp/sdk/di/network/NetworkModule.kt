/*
 * Builds one YLService for the whole app: Retrofit with a default OkHttp client and Gson
 * conversion of response bodies. It is created at the first injection and then shared.
 */
package li.yapp.sdk.di.network

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import li.yapp.sdk.R
import li.yapp.sdk.model.api.YLService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit requires the base URL to end with a slash. Otherwise building throws
 * IllegalArgumentException, which surfaces when YLService is first injected.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    /**
     * The content server's base URL is the setting R.string.api_base_url.
     */
    @Provides
    @Singleton
    fun service(application: Application): YLService = Retrofit.Builder()
        .baseUrl(application.getString(R.string.api_base_url))
        .client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(YLService::class.java)
}
