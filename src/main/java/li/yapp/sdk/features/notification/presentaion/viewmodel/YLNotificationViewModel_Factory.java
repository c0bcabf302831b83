/*
 * Builds YLNotificationViewModel instances from five providers: a notification use case, a
 * design-settings use case, the Application and two coroutine dispatchers. The constructor or
 * create stores the providers once. Each get call asks every provider for a value and passes the
 * values to newInstance, which calls the view model constructor.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

public final class YLNotificationViewModel_Factory implements Provider<YLNotificationViewModel> {
  public final Provider<YLNotificationUseCase> useCaseProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Both dispatchers have the same type, so only their position keeps them apart:
   * ioDispatcherProvider feeds the fourth constructor argument and mainDispatcherProvider feeds
   * the fifth.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public YLNotificationViewModel_Factory(Provider<YLNotificationUseCase> useCaseProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider,
      Provider<Application> applicationProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public YLNotificationViewModel get() {
    // Each call reads all five providers in argument order and constructs a new view model.
    // Whether two view models share a dependency depends on what each provider returns.
    return newInstance(useCaseProvider.get(), designSettingsUseCaseProvider.get(), applicationProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static YLNotificationViewModel_Factory create(
      Provider<YLNotificationUseCase> useCaseProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider,
      Provider<Application> applicationProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new YLNotificationViewModel_Factory(useCaseProvider, designSettingsUseCaseProvider, applicationProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Callers that already hold all five dependencies can build a view model here without any
   * providers.
   */
  public static YLNotificationViewModel newInstance(YLNotificationUseCase useCase,
      GetApplicationDesignSettingsUseCase designSettingsUseCase, Application application,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    return new YLNotificationViewModel(useCase, designSettingsUseCase, application, ioDispatcher, mainDispatcher);
  }
}
