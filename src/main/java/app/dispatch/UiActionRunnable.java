/*
 * Fills the photo frame fragment's trimming preview with a bitmap, sizing it from the picture
 * preview, then asks the presenter to change mode with false.
 */
package app.dispatch;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView;
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;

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
        // Only a default branch exists, so every kind value runs the same code.
        switch (kind) {
            default:
                {
                    YLPhotoFrameFragment fragment = (YLPhotoFrameFragment) this.first;
                    Bitmap bitmap = (Bitmap) this.second;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(bitmap, "$squareBmp");
                    FragmentPhotoFrameBinding binding = fragment.binding;
                    // Intrinsics.checkNotNull throws if the fragment's binding is null; the
                    // binding is read and checked anew before each use.
                    Intrinsics.checkNotNull(binding);
                    YLTrimmingImageView trimmingPreview = binding.trimmingPreview;
                    FragmentPhotoFrameBinding widthBinding = fragment.binding;
                    Intrinsics.checkNotNull(widthBinding);
                    int width = widthBinding.picturePreview.getWidth();
                    FragmentPhotoFrameBinding heightBinding = fragment.binding;
                    Intrinsics.checkNotNull(heightBinding);
                    // The picture preview's width is passed for both dimensions, so the trimming
                    // area is square; a 1080-pixel-wide preview gives setSize(1080, 1080).
                    trimmingPreview.setSize(width, heightBinding.picturePreview.getWidth());
                    FragmentPhotoFrameBinding imageBinding = fragment.binding;
                    Intrinsics.checkNotNull(imageBinding);
                    // Size is applied before the bitmap, and the mode change comes last.
                    imageBinding.trimmingPreview.setImageBitmap(bitmap);
                    fragment.getPresenter().changeMode(false);
                    return;
                }
        }
    }
}
