/*
 * Supplies app-wide objects: a YLTangerine, the Application as BaseApplication, the application
 * context's resources, a Coil ImageLoader and the fused location client. No provider is scoped, so
 * each injection of the tangerine or the image loader builds a new instance.
 */
package li.yapp.sdk.di

import android.app.Application
import android.content.Context
import android.content.res.Resources
import coil.ImageLoader
import com.google.android.gms.location.FusedLocationProviderClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.stubs.location.StandInLocationClient
import li.yapp.sdk.support.YLTangerine

@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {
    @Provides
    fun provideTangerine(): YLTangerine = YLTangerine()

    /**
     * The cast throws ClassCastException at injection time if the running Application is not a
     * BaseApplication.
     */
    @Provides
    fun customApplication(application: Application): BaseApplication = application as BaseApplication

    @Provides
    fun provideResources(@ApplicationContext context: Context): Resources = context.resources

    @Provides
    fun provideCoilImageLoader(context: Context): ImageLoader = ImageLoader(context)

    /** Play services' fused location provider: its stand-in on these machines (stubs/). */
    @Provides
    fun provideFusedLocationProviderClient(context: Context): FusedLocationProviderClient = StandInLocationClient.create(context)
}
