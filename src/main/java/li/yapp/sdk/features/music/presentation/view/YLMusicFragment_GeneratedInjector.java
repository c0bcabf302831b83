/*
 * Declares the call that injects the music fragment's dependencies.
 */
package li.yapp.sdk.features.music.presentation.view;

public interface YLMusicFragment_GeneratedInjector {
    void injectYLMusicFragment(YLMusicFragment yLMusicFragment);
}
