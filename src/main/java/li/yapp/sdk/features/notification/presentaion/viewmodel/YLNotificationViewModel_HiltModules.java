/*
 * provide returns the view model's fully qualified class name as a fixed string, so the key does
 * not follow a rename or move of the class.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel;

/**
 * YLNotificationViewModel's key in the view-model component's map.
 */
public final class YLNotificationViewModel_HiltModules {
    public static final class KeyModule {
        public static String provide() {
            return "li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel";
        }
    }
}
