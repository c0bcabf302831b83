/*
 * Inflates fragment_photo_frame without attaching it and keeps its FrameLayout root with the
 * picture preview container, the frame overlay image, the trimming preview, the frame list and the
 * shutter button.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView;

/**
 * Holds the views of the fragment_photo_frame layout.
 */
public final class FragmentPhotoFrameBinding {
    public final FrameLayout rootView;
    public final FrameLayout picturePreview;
    public final ImageView frameOverlay;
    public final YLTrimmingImageView trimmingPreview;
    public final RecyclerView frameList;
    public final Button shutter;

    public FragmentPhotoFrameBinding(FrameLayout rootView, FrameLayout picturePreview, ImageView frameOverlay, YLTrimmingImageView trimmingPreview, RecyclerView frameList, Button shutter) {
        this.rootView = rootView;
        this.picturePreview = picturePreview;
        this.frameOverlay = frameOverlay;
        this.trimmingPreview = trimmingPreview;
        this.frameList = frameList;
        this.shutter = shutter;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentPhotoFrameBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is always false, so the returned view is the layout's own root and the
        // caller decides where to add it. parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_photo_frame, parent, false);
        // None of the children is null-checked, so an id absent from the layout leaves its field
        // null. The root cast throws if the layout's root is not a FrameLayout.
        return new FragmentPhotoFrameBinding((FrameLayout) root, root.findViewById(R.id.picture_preview), root.findViewById(R.id.frame_overlay),
                root.findViewById(R.id.trimming_preview), root.findViewById(R.id.frame_list), root.findViewById(R.id.shutter));
    }
}
