package li.yapp.sdk.features.notification.presentaion.viewmodel;

import android.app.Application;

import jk.a_2;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;

import tn.a0_2;

/**
 * Builds a YLNotificationViewModel from five providers. Each get() call resolves every provider
 * again, so scoping belongs to the providers and not to this factory.
 */
public final class YLNotificationViewModel_Factory implements a_2<YLNotificationViewModel> {
  public final a_2<YLNotificationUseCase> useCaseProvider;

  public final a_2<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<a0_2> ioDispatcherProvider;

  public final a_2<a0_2> mainDispatcherProvider;

  /**
   * The IO and main dispatchers share one type, so only their argument position tells them apart.
   * Swapping the two compiles but runs work on the wrong dispatcher.
   */
  public YLNotificationViewModel_Factory(a_2<YLNotificationUseCase> useCaseProvider,
      a_2<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider,
      a_2<Application> applicationProvider, a_2<a0_2> ioDispatcherProvider,
      a_2<a0_2> mainDispatcherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public YLNotificationViewModel get() {
    // The argument order must match the newInstance parameters exactly, with the IO dispatcher
    // before the main dispatcher.
    return newInstance(useCaseProvider.get(), designSettingsUseCaseProvider.get(), applicationProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static YLNotificationViewModel_Factory create(
      a_2<YLNotificationUseCase> useCaseProvider,
      a_2<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider,
      a_2<Application> applicationProvider, a_2<a0_2> ioDispatcherProvider,
      a_2<a0_2> mainDispatcherProvider) {
    return new YLNotificationViewModel_Factory(useCaseProvider, designSettingsUseCaseProvider, applicationProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  public static YLNotificationViewModel newInstance(YLNotificationUseCase useCase,
      GetApplicationDesignSettingsUseCase designSettingsUseCase, Application application,
      a0_2 ioDispatcher, a0_2 mainDispatcher) {
    return new YLNotificationViewModel(useCase, designSettingsUseCase, application, ioDispatcher, mainDispatcher);
  }
}
