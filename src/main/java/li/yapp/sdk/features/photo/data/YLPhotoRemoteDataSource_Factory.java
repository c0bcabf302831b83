/*
 * Supplies YLPhotoRemoteDataSource objects. get asks serviceProvider for a YLService on every call
 * and passes it to newInstance, so each call constructs a new data source.
 */
package li.yapp.sdk.features.photo.data;

import jk.a_2;

import li.yapp.sdk.model.api.YLService;

public final class YLPhotoRemoteDataSource_Factory implements a_2<YLPhotoRemoteDataSource> {
  public final a_2<YLService> serviceProvider;

  public YLPhotoRemoteDataSource_Factory(a_2<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLPhotoRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static YLPhotoRemoteDataSource_Factory create(a_2<YLService> serviceProvider) {
    return new YLPhotoRemoteDataSource_Factory(serviceProvider);
  }

  /**
   * Constructs the data source directly from a YLService already in hand, without the provider.
   */
  public static YLPhotoRemoteDataSource newInstance(YLService service) {
    return new YLPhotoRemoteDataSource(service);
  }
}
