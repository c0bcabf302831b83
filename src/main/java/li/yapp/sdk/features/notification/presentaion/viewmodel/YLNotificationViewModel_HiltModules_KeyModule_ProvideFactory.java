/*
 * Supplies the string key for YLNotificationViewModel by delegating to KeyModule.provide and
 * rejecting a null result.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one instance created when InstanceHolder is first loaded. The factory holds no
    // fields, so every caller gets the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLNotificationViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
