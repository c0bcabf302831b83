/*
 * Fills YLStampcardFragment's apiService field. injectMembers pulls a YLService from the provider
 * and assigns it through the static injectApiService, which can also be called directly.
 */
package li.yapp.sdk.features.stampcard.presentation.view;

import dagger.MembersInjector;

import li.yapp.sdk.model.api.YLService;

import javax.inject.Provider;

public final class YLStampcardFragment_MembersInjector implements MembersInjector<YLStampcardFragment> {
    public final Provider<YLService> apiServiceProvider;

    public YLStampcardFragment_MembersInjector(Provider<YLService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YLStampcardFragment> create(Provider<YLService> apiServiceProvider) {
        return new YLStampcardFragment_MembersInjector(apiServiceProvider);
    }

    public static void injectApiService(YLStampcardFragment fragment, YLService apiService) {
        // Plain field assignment: the value is stored as given, without any check.
        fragment.apiService = apiService;
    }

    @Override
    public void injectMembers(YLStampcardFragment fragment) {
        // The provider is queried on every injectMembers call, so the assigned instance depends on
        // that provider's scope.
        injectApiService(fragment, this.apiServiceProvider.get());
    }
}
