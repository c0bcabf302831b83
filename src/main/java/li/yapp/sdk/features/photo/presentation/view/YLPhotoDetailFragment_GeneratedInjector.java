/*
 * Interface through which a Hilt component injects a YLPhotoDetailFragment's loader and factory.
 */
package li.yapp.sdk.features.photo.presentation.view;

public interface YLPhotoDetailFragment_GeneratedInjector {
    void injectYLPhotoDetailFragment(YLPhotoDetailFragment yLPhotoDetailFragment);
}
