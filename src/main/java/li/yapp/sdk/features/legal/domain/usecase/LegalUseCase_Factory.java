/*
 * Builds a LegalUseCase from a LegalRepository taken from a Provider. Every get() call reads the
 * provider and wraps the result in a new use case; create() only stores the provider.
 */
package li.yapp.sdk.features.legal.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.features.legal.data.LegalRepository;

public final class LegalUseCase_Factory implements Provider {
    public final Provider<LegalRepository> repositoryProvider;

    public LegalUseCase_Factory(Provider<LegalRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LegalUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static LegalUseCase_Factory create(Provider<LegalRepository> repositoryProvider) {
        return new LegalUseCase_Factory(repositoryProvider);
    }
    
    public static LegalUseCase newInstance(LegalRepository repository) {
        return new LegalUseCase(repository);
    }
}
