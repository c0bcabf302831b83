package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;

import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView;
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;

/**
 * Runs one of several UI actions chosen by kind. first and second are cast to the types that case
 * expects, and a wrong pair throws ClassCastException.
 */
public final class UiActionRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public UiActionRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }


    @Override
    public final void run() {
        int kind = this.kind;
        Object obj2 = this.second;
        Object obj1 = this.first;
        switch (kind) {
            case 0:
                CameraPreview.SurfaceRequestHandler callback = (CameraPreview.SurfaceRequestHandler) obj1;
                SurfaceRequest request = (SurfaceRequest) obj2;
                // The handler gets the request on whatever thread runs this runnable.
                callback.onSurfaceRequested(request);
                return;
            case 1:
                SurfaceRequest.TransformationInfoListener transformationInfoListener = (SurfaceRequest.TransformationInfoListener) obj1;
                SurfaceRequest.TransformationInfo info = (SurfaceRequest.TransformationInfo) obj2;
                transformationInfoListener.onTransformationChanged(info);
                return;
            case 2:
                {
                    SurfaceTexture texture = (SurfaceTexture) obj1;
                    v4.VideoFormat format = (v4.VideoFormat) obj2;
                    YLAuthActivity.Companion companion = YLAuthActivity.Companion;
                    bl.NullChecks.checkNotNullParameter(texture, "$texture");
                    YLAuthActivity.GLSupport support = YLAuthActivity.GLSupport.INSTANCE;
                    support.setSurfaceTexture(texture);
                    // A null format leaves the previously set video size in place.
                    if (format != null) {
                        support.setVideoSize(format.width, format.height);
                    }
                    return;
                }
            default:
                {
                    YLPhotoFrameFragment fragment = (YLPhotoFrameFragment) obj1;
                    Bitmap bitmap = (Bitmap) obj2;
                    YLPhotoFrameFragment.Companion companion = YLPhotoFrameFragment.Companion;
                    bl.NullChecks.checkNotNullParameter(fragment, "this$0");
                    bl.NullChecks.checkNotNullParameter(bitmap, "$squareBmp");
                    // binding is read again and checked before each use, so the view must still
                    // exist when this runs.
                    FragmentPhotoFrameBinding binding = fragment.binding;
                    bl.NullChecks.checkNotNull(binding);
                    YLTrimmingImageView trimmingPreview = binding.trimmingPreview;
                    FragmentPhotoFrameBinding widthBinding = fragment.binding;
                    bl.NullChecks.checkNotNull(widthBinding);
                    int width = widthBinding.picturePreview.getWidth();
                    FragmentPhotoFrameBinding heightBinding = fragment.binding;
                    bl.NullChecks.checkNotNull(heightBinding);
                    // Both dimensions come from picturePreview's width, so a 1080-wide preview
                    // gives a 1080x1080 trimming area.
                    trimmingPreview.setSize(width, heightBinding.picturePreview.getWidth());
                    FragmentPhotoFrameBinding imageBinding = fragment.binding;
                    bl.NullChecks.checkNotNull(imageBinding);
                    // The size is set before the bitmap, so the image is laid out at the new size.
                    imageBinding.trimmingPreview.setImageBitmap(bitmap);
                    fragment.getPresenter().changeMode(false);
                    return;
                }
        }
    }
}
