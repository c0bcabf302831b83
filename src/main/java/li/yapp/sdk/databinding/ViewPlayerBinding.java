/*
 * Binds the player layout: inflate builds the tree from R.layout.view_player and passes it to
 * bind, which finds the play button, Lottie loading animation, overlay and media3 PlayerView
 * through d_2.s and keeps them with the root ConstraintLayout. bind may also be called on a tree
 * that is already inflated.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import b1.d_2;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.R;

public final class ViewPlayerBinding {
    public final ImageView playButton;
    public final LottieAnimationView playerLoading;
    public final View playerOverlay;
    public final PlayerView playerView;
    public final ConstraintLayout rootView;

    public ViewPlayerBinding(ConstraintLayout rootView, ImageView playButton, LottieAnimationView playerLoading, View playerOverlay, PlayerView playerView) {
        this.rootView = rootView;
        this.playButton = playButton;
        this.playerLoading = playerLoading;
        this.playerOverlay = playerOverlay;
        this.playerView = playerView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the parent only shapes layout params, then adds the root
     * itself when asked; a null parent with attachToParent true throws at addView.
     */
    public static ViewPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the four children in a fixed order and stops at the first null; the overlay is kept
     * as a plain View, so it needs no cast.
     */
    public static ViewPlayerBinding bind(View rootView) {
        // id tracks the view being looked up so a missing one can be reported
        int id = R.id.play_button;
        ImageView imageView = (ImageView) d_2.s(R.id.play_button, rootView);
        if (imageView != null) {
            id = R.id.player_loading;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) d_2.s(R.id.player_loading, rootView);
            if (lottieAnimationView != null) {
                id = R.id.player_overlay;
                View overlay = d_2.s(R.id.player_overlay, rootView);
                if (overlay != null) {
                    id = R.id.player_view;
                    PlayerView playerView = (PlayerView) d_2.s(R.id.player_view, rootView);
                    if (playerView != null) {
                        // The root is cast to ConstraintLayout, so a tree with another root type
                        // fails here with a ClassCastException even when all four children exist.
                        return new ViewPlayerBinding((ConstraintLayout) rootView, imageView, lottieAnimationView, overlay, playerView);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
