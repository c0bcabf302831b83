package li.yapp.sdk.features.photo.presentation.view;

import jk.a_2;

import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel;

import zi.b_2;

/**
 * Sets YLPhotoViewModel.Factory on YLPhotoFragment during Hilt injection.
 */
public final class YLPhotoFragment_MembersInjector implements b_2<YLPhotoFragment> {
  public final a_2<YLPhotoViewModel.Factory> viewModelFactoryProvider;

  public YLPhotoFragment_MembersInjector(a_2<YLPhotoViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static b_2<YLPhotoFragment> create(
      a_2<YLPhotoViewModel.Factory> viewModelFactoryProvider) {
    return new YLPhotoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLPhotoFragment instance) {
    // Resolves the provider on every injection call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private.
   */
  public static void injectViewModelFactory(YLPhotoFragment instance,
      YLPhotoViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
