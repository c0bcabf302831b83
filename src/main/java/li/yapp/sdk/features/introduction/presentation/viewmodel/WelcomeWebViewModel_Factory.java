/*
 * Builds a WelcomeWebViewModel from a welcome use case, a YLTangerine and the Application, each
 * supplied by its own Provider. get() reads all three providers on every call and passes the
 * values to newInstance, so each call yields a new view model. create() only stores the providers.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;
import li.yapp.sdk.support.YLTangerine;

public final class WelcomeWebViewModel_Factory implements Provider {
    public final Provider<WelcomeUseCase> useCaseProvider;
    public final Provider<YLTangerine> tangerineProvider;
    public final Provider<Application> applicationProvider;

    public WelcomeWebViewModel_Factory(Provider<WelcomeUseCase> useCaseProvider,Provider<YLTangerine> tangerineProvider,Provider<Application> applicationProvider) {
        this.useCaseProvider = useCaseProvider;
        this.tangerineProvider = tangerineProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WelcomeWebViewModel get() {
        // The use case is read first, then the YLTangerine, then the application, matching the
        // constructor's parameter order.
        return newInstance(useCaseProvider.get(),tangerineProvider.get(),applicationProvider.get());
    }

    public static WelcomeWebViewModel_Factory create(Provider<WelcomeUseCase> useCaseProvider,Provider<YLTangerine> tangerineProvider,Provider<Application> applicationProvider) {
        return new WelcomeWebViewModel_Factory(useCaseProvider, tangerineProvider, applicationProvider);
    }
    
    /**
     * Static path for callers that already hold the dependencies and do not need providers.
     */
    public static WelcomeWebViewModel newInstance(WelcomeUseCase useCase,YLTangerine tangerine,Application application) {
        return new WelcomeWebViewModel(useCase, tangerine, application);
    }
}
