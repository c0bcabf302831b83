package li.yapp.sdk.features.stampcard.presentation.view;

import injection.FieldInjector;

import li.yapp.sdk.model.api.YLService;

import providers.InstanceProvider;

/**
 * Sets the apiService field on the scroll stamp card fragment.
 */
public final class YLScrollStampcardFragment_MembersInjector implements FieldInjector<YLScrollStampcardFragment> {
    public final InstanceProvider<YLService> apiServiceProvider;

    public YLScrollStampcardFragment_MembersInjector(InstanceProvider<YLService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static FieldInjector<YLScrollStampcardFragment> create(InstanceProvider<YLService> apiServiceProvider) {
        return new YLScrollStampcardFragment_MembersInjector(apiServiceProvider);
    }

    /**
     * Assigns the service directly, with no null check.
     */
    public static void injectApiService(YLScrollStampcardFragment fragment, YLService apiService) {
        fragment.apiService = apiService;
    }

    @Override
    public void injectMembers(YLScrollStampcardFragment fragment) {
        // Takes a new value from the provider on each injection.
        injectApiService(fragment, this.apiServiceProvider.get());
    }
}
