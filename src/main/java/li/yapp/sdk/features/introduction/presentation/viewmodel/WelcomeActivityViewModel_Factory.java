/*
 * Builds a WelcomeActivityViewModel from a welcome use case, a tab bar settings repository and a
 * context, each held behind its own Provider. Every get() call reads all three providers and
 * passes the values to newInstance, so each call constructs a new view model. create() wraps the
 * providers without touching them.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel;

import android.content.Context;

import javax.inject.Provider;

import li.yapp.sdk.core.data.TabBarSettingsRepository;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;

public final class WelcomeActivityViewModel_Factory implements Provider {
    public final Provider<WelcomeUseCase> useCaseProvider;
    public final Provider<TabBarSettingsRepository> repositoryProvider;
    public final Provider<Context> contextProvider;

    public WelcomeActivityViewModel_Factory(Provider<WelcomeUseCase> useCaseProvider, Provider<TabBarSettingsRepository> repositoryProvider, Provider<Context> contextProvider) {
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public WelcomeActivityViewModel get() {
        // Providers are read in constructor argument order, and each one is read again on every
        // call rather than cached here.
        return newInstance(useCaseProvider.get(),repositoryProvider.get(),contextProvider.get());
    }

    public static WelcomeActivityViewModel_Factory create(Provider<WelcomeUseCase> useCaseProvider, Provider<TabBarSettingsRepository> repositoryProvider, Provider<Context> contextProvider) {
        return new WelcomeActivityViewModel_Factory(useCaseProvider, repositoryProvider, contextProvider);
    }
    
    /**
     * Static path that skips the providers, for callers that already hold the three dependencies.
     */
    public static WelcomeActivityViewModel newInstance(WelcomeUseCase useCase, TabBarSettingsRepository repository, Context context) {
        return new WelcomeActivityViewModel(useCase, repository, context);
    }
}
