/*
 * Sets YLPhotoFragment.viewModelFactory to a YLPhotoViewModel.Factory. injectMembers reads the
 * stored provider on every call and passes the result to injectViewModelFactory, a static
 * assignment that callers holding a factory can use without the provider.
 */
package li.yapp.sdk.features.photo.presentation.view;

import javax.inject.Provider;

import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel;

import dagger.MembersInjector;

public final class YLPhotoFragment_MembersInjector implements MembersInjector<YLPhotoFragment> {
  public final Provider<YLPhotoViewModel.Factory> viewModelFactoryProvider;

  public YLPhotoFragment_MembersInjector(Provider<YLPhotoViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLPhotoFragment> create(
      Provider<YLPhotoViewModel.Factory> viewModelFactoryProvider) {
    return new YLPhotoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLPhotoFragment instance) {
    // A repeated call replaces the field with whatever the provider returns at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YLPhotoFragment instance,
      YLPhotoViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
