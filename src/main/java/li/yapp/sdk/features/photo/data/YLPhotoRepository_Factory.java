/*
 * Supplies YLPhotoRepository objects, one new repository per get call. Each wraps whatever
 * YLPhotoRemoteDataSource remoteDataSourceProvider returns at that call.
 */
package li.yapp.sdk.features.photo.data;

import jk.a_2;

public final class YLPhotoRepository_Factory implements a_2<YLPhotoRepository> {
  public final a_2<YLPhotoRemoteDataSource> remoteDataSourceProvider;

  public YLPhotoRepository_Factory(a_2<YLPhotoRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public YLPhotoRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static YLPhotoRepository_Factory create(
      a_2<YLPhotoRemoteDataSource> remoteDataSourceProvider) {
    return new YLPhotoRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Builds a repository from a data source the caller already holds, with no provider involved.
   */
  public static YLPhotoRepository newInstance(YLPhotoRemoteDataSource remoteDataSource) {
    return new YLPhotoRepository(remoteDataSource);
  }
}
