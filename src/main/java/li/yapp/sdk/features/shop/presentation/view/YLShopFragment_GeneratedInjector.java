/*
 * Hilt_YLShopFragment.inject casts its component to this type and passes the fragment.
 */
package li.yapp.sdk.features.shop.presentation.view;

public interface YLShopFragment_GeneratedInjector {
    void injectYLShopFragment(YLShopFragment yLShopFragment);
}
