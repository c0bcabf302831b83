/*
 * Declares the one call that fills a YLMainActivity's injected fields.
 */
package li.yapp.sdk.core.presentation.view;

public interface YLMainActivity_GeneratedInjector {
    void injectYLMainActivity(YLMainActivity yLMainActivity);
}
