package li.yapp.sdk.features.coupon.presentation.viewmodel;

/**
 * Supplies YLCouponViewModel's key in the view-model component's map.
 */
public final class YLCouponViewModel_HiltModules_KeyModule_ProvideFactory {
    public static String provide() {
        // The key is the view model's fully qualified class name, so renaming or moving the class
        // must change this string.
        return "li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel";
    }
}
