/*
 * Interface through which a Hilt component injects a YLPhotoAssetFragment's viewModelFactory.
 */
package li.yapp.sdk.features.photo.presentation.view;

public interface YLPhotoAssetFragment_GeneratedInjector {
    void injectYLPhotoAssetFragment(YLPhotoAssetFragment yLPhotoAssetFragment);
}
