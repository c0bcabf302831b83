/*
 * Interface with a single method taking a YLStampcardFragment.
 */
package li.yapp.sdk.features.stampcard.presentation.view;

public interface YLStampcardFragment_GeneratedInjector {
    void injectYLStampcardFragment(YLStampcardFragment yLStampcardFragment);
}
