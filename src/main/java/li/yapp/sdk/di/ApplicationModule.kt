package li.yapp.sdk.di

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
}
