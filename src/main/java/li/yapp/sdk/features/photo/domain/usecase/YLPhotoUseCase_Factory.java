/*
 * Supplies YLPhotoUseCase objects. get reads repositoryProvider each time and builds a new use
 * case around that repository through newInstance, which also serves callers that already hold a
 * YLPhotoRepository.
 */
package li.yapp.sdk.features.photo.domain.usecase;

import jk.a_2;

import li.yapp.sdk.features.photo.data.YLPhotoRepository;

public final class YLPhotoUseCase_Factory implements a_2<YLPhotoUseCase> {
  public final a_2<YLPhotoRepository> repositoryProvider;

  public YLPhotoUseCase_Factory(a_2<YLPhotoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLPhotoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static YLPhotoUseCase_Factory create(a_2<YLPhotoRepository> repositoryProvider) {
    return new YLPhotoUseCase_Factory(repositoryProvider);
  }

  public static YLPhotoUseCase newInstance(YLPhotoRepository repository) {
    return new YLPhotoUseCase(repository);
  }
}
