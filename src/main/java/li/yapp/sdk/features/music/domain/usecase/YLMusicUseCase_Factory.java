/*
 * Builds YLMusicUseCase objects for dependency injection. The factory holds an application
 * provider and a repository provider. Each get call pulls one value from each and hands both to
 * newInstance. The static create wraps two providers into a factory, and the static newInstance
 * builds a use case straight from values already resolved.
 */
package li.yapp.sdk.features.music.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.music.data.YLMusicRepository;

public final class YLMusicUseCase_Factory implements Provider {
    public final Provider<BaseApplication> applicationProvider;
    public final Provider<YLMusicRepository> repositoryProvider;

    public YLMusicUseCase_Factory(Provider<BaseApplication> applicationProvider, Provider<YLMusicRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public YLMusicUseCase get() {
        // Both providers are asked again on every call, so whether the same application or
        // repository comes back depends on how those providers are scoped.
        return newInstance(applicationProvider.get(), repositoryProvider.get());
    }

    public static YLMusicUseCase_Factory create(Provider<BaseApplication> applicationProvider, Provider<YLMusicRepository> repositoryProvider) {
        return new YLMusicUseCase_Factory(applicationProvider, repositoryProvider);
    }

    public static YLMusicUseCase newInstance(BaseApplication application, YLMusicRepository repository) {
        return new YLMusicUseCase(application, repository);
    }
}
