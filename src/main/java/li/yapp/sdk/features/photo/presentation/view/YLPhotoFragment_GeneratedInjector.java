/*
 * Interface through which a Hilt component injects a YLPhotoFragment's viewModelFactory.
 */
package li.yapp.sdk.features.photo.presentation.view;

public interface YLPhotoFragment_GeneratedInjector {
    void injectYLPhotoFragment(YLPhotoFragment yLPhotoFragment);
}
