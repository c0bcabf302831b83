/*
 * Supplies a PermissionManager to a YLMusicFragment after it is built. injectMembers pulls one
 * instance from the provider on each call and passes it to the static injectPermissionManager,
 * which assigns the fragment's field directly. The static create wraps a provider into an
 * injector, and the static setter also accepts an instance already resolved.
 */
package li.yapp.sdk.features.music.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.PermissionManager;

public final class YLMusicFragment_MembersInjector implements MembersInjector<YLMusicFragment> {
    public final Provider<PermissionManager> permissionManagerProvider;

    public YLMusicFragment_MembersInjector(Provider<PermissionManager> permissionManagerProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
    }

    public static MembersInjector<YLMusicFragment> create(Provider<PermissionManager> permissionManagerProvider) {
        return new YLMusicFragment_MembersInjector(permissionManagerProvider);
    }

    @Override
    public void injectMembers(YLMusicFragment instance) {
        injectPermissionManager(instance, this.permissionManagerProvider.get());
    }

    public static void injectPermissionManager(YLMusicFragment instance, PermissionManager permissionManager) {
        instance.permissionManager = permissionManager;
    }
}
