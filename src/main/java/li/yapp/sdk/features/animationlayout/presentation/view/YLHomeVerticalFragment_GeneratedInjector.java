/*
 * Hilt's hook for injecting the fields of YLHomeVerticalFragment, such as its service.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

public interface YLHomeVerticalFragment_GeneratedInjector {
    void injectYLHomeVerticalFragment(YLHomeVerticalFragment yLHomeVerticalFragment);
}
