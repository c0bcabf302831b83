/*
 * Declares the call that injects the legal fragment's dependencies.
 */
package li.yapp.sdk.features.legal.presentation;

public interface YLLegalFragment_GeneratedInjector {
    void injectYLLegalFragment(YLLegalFragment yLLegalFragment);
}
