/*
 * Fills YLScrollStampcardFragment's apiService field. injectMembers takes a YLService from the
 * provider and assigns it through the static injectApiService, which can also be called directly
 * with a ready service.
 */
package li.yapp.sdk.features.stampcard.presentation.view;

import dagger.MembersInjector;

import li.yapp.sdk.model.api.YLService;

import javax.inject.Provider;

public final class YLScrollStampcardFragment_MembersInjector implements MembersInjector<YLScrollStampcardFragment> {
    public final Provider<YLService> apiServiceProvider;

    public YLScrollStampcardFragment_MembersInjector(Provider<YLService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YLScrollStampcardFragment> create(Provider<YLService> apiServiceProvider) {
        return new YLScrollStampcardFragment_MembersInjector(apiServiceProvider);
    }

    public static void injectApiService(YLScrollStampcardFragment fragment, YLService apiService) {
        // Assigns the field directly, with no null check, so whatever the caller passes is stored.
        fragment.apiService = apiService;
    }

    @Override
    public void injectMembers(YLScrollStampcardFragment fragment) {
        // The provider is asked again on each injectMembers call, so which instance is assigned
        // depends on that provider.
        injectApiService(fragment, this.apiServiceProvider.get());
    }
}
