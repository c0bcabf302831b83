/*
 * Lets the category picker's Hilt base class inject it through its component.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

public interface YLEcConnectCategoryFragment_GeneratedInjector {
    void injectYLEcConnectCategoryFragment(YLEcConnectCategoryFragment yLEcConnectCategoryFragment);
}
