package li.yapp.sdk.di

import android.content.Context
import coil.ImageLoader
import com.google.android.gms.location.FusedLocationProviderClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.stubs.location.StandInLocationClient
import li.yapp.sdk.support.YLTangerine

@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {
    @Provides
    fun provideTangerine(): YLTangerine = YLTangerine()

    @Provides
    fun provideCoilImageLoader(context: Context): ImageLoader = ImageLoader(context)

    /** Play services' fused location provider: its stand-in on these machines (stubs/). */
    @Provides
    fun provideFusedLocationProviderClient(context: Context): FusedLocationProviderClient = StandInLocationClient.create(context)
}
