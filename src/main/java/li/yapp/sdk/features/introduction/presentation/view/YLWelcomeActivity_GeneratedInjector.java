/*
 * Declares the call that injects the welcome activity's dependencies.
 */
package li.yapp.sdk.features.introduction.presentation.view;

public interface YLWelcomeActivity_GeneratedInjector {
    void injectYLWelcomeActivity(YLWelcomeActivity yLWelcomeActivity);
}
