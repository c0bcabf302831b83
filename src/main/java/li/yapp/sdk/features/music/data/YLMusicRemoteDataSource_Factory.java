/*
 * Builds a YLMusicRemoteDataSource around a YLService. Each get() call reads the service provider
 * once and constructs a new data source from it.
 */
package li.yapp.sdk.features.music.data;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class YLMusicRemoteDataSource_Factory implements Provider {
    public final Provider<YLService> serviceProvider;

    public YLMusicRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public YLMusicRemoteDataSource get() {
        return newInstance(serviceProvider.get());
    }

    public static YLMusicRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
        return new YLMusicRemoteDataSource_Factory(serviceProvider);
    }
    
    /**
     * Static path for callers that already hold a service and need no provider.
     */
    public static YLMusicRemoteDataSource newInstance(YLService service) {
        return new YLMusicRemoteDataSource(service);
    }
}
