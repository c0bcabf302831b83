/*
 * Interface with a single method taking a YLScrollStampcardFragment.
 */
package li.yapp.sdk.features.stampcard.presentation.view;

public interface YLScrollStampcardFragment_GeneratedInjector {
    void injectYLScrollStampcardFragment(YLScrollStampcardFragment yLScrollStampcardFragment);
}
