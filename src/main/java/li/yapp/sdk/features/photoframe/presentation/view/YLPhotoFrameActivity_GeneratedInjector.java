/*
 * Hilt_YLPhotoFrameActivity.inject casts its component to this interface to inject the activity.
 */
package li.yapp.sdk.features.photoframe.presentation.view;

public interface YLPhotoFrameActivity_GeneratedInjector {
    void injectYLPhotoFrameActivity(YLPhotoFrameActivity yLPhotoFrameActivity);
}
