/*
 * Builds a YLMusicRepository from a remote and a local music data source, each behind its own
 * Provider. Every get() call reads both providers and passes them to newInstance, so each call
 * constructs a new repository; create() only stores the providers.
 */
package li.yapp.sdk.features.music.data;

import javax.inject.Provider;

public final class YLMusicRepository_Factory implements Provider {
    public final Provider<YLMusicRemoteDataSource> remoteDataSourceProvider;
    public final Provider<YLMusicLocalDataSource> localDataSourceProvider;

    public YLMusicRepository_Factory(Provider<YLMusicRemoteDataSource> remoteDataSourceProvider,Provider<YLMusicLocalDataSource> localDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public YLMusicRepository get() {
        // Remote is read before local, matching the constructor's order. A provider that throws
        // stops the call before the repository is built.
        return newInstance(remoteDataSourceProvider.get(),localDataSourceProvider.get());
    }

    public static YLMusicRepository_Factory create(Provider<YLMusicRemoteDataSource> remoteDataSourceProvider,Provider<YLMusicLocalDataSource> localDataSourceProvider) {
        return new YLMusicRepository_Factory(remoteDataSourceProvider, localDataSourceProvider);
    }
    
    public static YLMusicRepository newInstance(YLMusicRemoteDataSource remoteDataSource, YLMusicLocalDataSource localDataSource) {
        return new YLMusicRepository(remoteDataSource, localDataSource);
    }
}
