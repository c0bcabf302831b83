/*
 * Context-available callback that runs the photo frame activity's inject step once the activity
 * has a context; the context argument itself is unused.
 */
package app.photoframe.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import li.yapp.sdk.features.photoframe.presentation.view.Hilt_YLPhotoFrameActivity;

public final class PhotoFrameActivityInjector implements OnContextAvailableListener {

    public final Hilt_YLPhotoFrameActivity activity;

    public PhotoFrameActivityInjector(Hilt_YLPhotoFrameActivity hiltYlPhotoFrameActivity) {
        this.activity = hiltYlPhotoFrameActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
