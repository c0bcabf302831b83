/*
 * provide returns this view model's fully qualified class name as a constant string, the key Hilt
 * uses to find its factory.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel;

/**
 * WelcomeActivityViewModel's key in the view-model component's map.
 */
public final class WelcomeActivityViewModel_HiltModules {
    public static final class KeyModule {
        public static String provide() {
            return "li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel";
        }
    }
}
