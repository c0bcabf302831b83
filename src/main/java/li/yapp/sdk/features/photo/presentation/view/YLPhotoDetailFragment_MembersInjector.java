package li.yapp.sdk.features.photo.presentation.view;

import i8.f;

import jk.a_2;

import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel;

import zi.b_2;

/**
 * Sets the image loader and the view model factory on YLPhotoDetailFragment.
 */
public final class YLPhotoDetailFragment_MembersInjector implements b_2<YLPhotoDetailFragment> {
  public final a_2<f> imageLoaderProvider;

  public final a_2<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider;

  public YLPhotoDetailFragment_MembersInjector(a_2<f> imageLoaderProvider,
      a_2<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static b_2<YLPhotoDetailFragment> create(a_2<f> imageLoaderProvider,
      a_2<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider) {
    return new YLPhotoDetailFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLPhotoDetailFragment instance) {
    // The image loader is injected first and the factory second. Both are set before the fragment
    // goes on from attach.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the imageLoader field must stay non-private.
   */
  public static void injectImageLoader(YLPhotoDetailFragment instance, f imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Writes the field directly, so it must stay non-private.
   */
  public static void injectViewModelFactory(YLPhotoDetailFragment instance,
      YLPhotoDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
