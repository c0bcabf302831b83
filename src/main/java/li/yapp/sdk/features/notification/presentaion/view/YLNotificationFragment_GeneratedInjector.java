/*
 * Interface through which a Hilt component injects a YLNotificationFragment instance.
 */
package li.yapp.sdk.features.notification.presentaion.view;

public interface YLNotificationFragment_GeneratedInjector {
    void injectYLNotificationFragment(YLNotificationFragment yLNotificationFragment);
}
