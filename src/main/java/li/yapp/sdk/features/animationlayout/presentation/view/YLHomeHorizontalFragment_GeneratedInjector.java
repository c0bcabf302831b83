/*
 * Hilt's hook for injecting the fields of YLHomeHorizontalFragment, such as its service.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

public interface YLHomeHorizontalFragment_GeneratedInjector {
    void injectYLHomeHorizontalFragment(YLHomeHorizontalFragment yLHomeHorizontalFragment);
}
