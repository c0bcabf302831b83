package li.yapp.sdk.features.stampcard.presentation.view;

import injection.FieldInjector;

import li.yapp.sdk.model.api.YLService;

import providers.InstanceProvider;

/**
 * Sets the apiService field on the stamp card fragment.
 */
public final class YLStampcardFragment_MembersInjector implements FieldInjector<YLStampcardFragment> {
    public final InstanceProvider<YLService> apiServiceProvider;

    public YLStampcardFragment_MembersInjector(InstanceProvider<YLService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static FieldInjector<YLStampcardFragment> create(InstanceProvider<YLService> apiServiceProvider) {
        return new YLStampcardFragment_MembersInjector(apiServiceProvider);
    }

    /**
     * Assigns the service directly, with no null check.
     */
    public static void injectApiService(YLStampcardFragment fragment, YLService apiService) {
        fragment.apiService = apiService;
    }

    @Override
    public void injectMembers(YLStampcardFragment fragment) {
        // Takes a new value from the provider on each injection.
        injectApiService(fragment, this.apiServiceProvider.get());
    }
}
