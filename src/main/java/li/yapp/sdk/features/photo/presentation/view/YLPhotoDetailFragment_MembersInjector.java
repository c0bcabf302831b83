/*
 * Sets the two injected fields of YLPhotoDetailFragment: a coil ImageLoader and a
 * YLPhotoDetailViewModel.Factory. injectMembers reads each provider once per call and passes the
 * value to a static setter that only assigns the matching field. The setters can be used on their
 * own when the values are already at hand.
 */
package li.yapp.sdk.features.photo.presentation.view;

import coil.ImageLoader;

import javax.inject.Provider;

import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel;

import dagger.MembersInjector;

public final class YLPhotoDetailFragment_MembersInjector implements MembersInjector<YLPhotoDetailFragment> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider;

  public YLPhotoDetailFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLPhotoDetailFragment> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider) {
    return new YLPhotoDetailFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLPhotoDetailFragment instance) {
    // The image loader is assigned before the view model factory. Both providers are read on every
    // injectMembers call, so repeated injection replaces both fields.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectImageLoader(YLPhotoDetailFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(YLPhotoDetailFragment instance,
      YLPhotoDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
