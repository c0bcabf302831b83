package li.yapp.sdk.di

import android.content.Context
import coil.ImageLoader
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.support.YLTangerine

@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {
    @Provides
    fun provideTangerine(): YLTangerine = YLTangerine()

    @Provides
    fun provideCoilImageLoader(context: Context): ImageLoader = ImageLoader(context)
}
