package li.yapp.sdk.features.shop.presentation.viewmodel;

/**
 * YLShopViewModel's key in the view-model component's map.
 */
public final class YLShopViewModel_HiltModules {
    public static final class KeyModule {
        public static String provide() {
            // The fully qualified class name, used as this view model's key.
            return "li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel";
        }
    }
}
