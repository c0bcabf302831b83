/*
 * Routes back-key releases to one of two fragments, chosen by the kind code given at construction.
 * Kind 0 treats the fragment as the photo frame screen and passes the release to its view model.
 * Any other kind treats it as the shop map screen and steps its bottom sheet down one level. onKey
 * returns true to consume the event, so the view's own back handling runs only when it returns
 * false.
 */
package app.photoframe.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;

public final class FragmentKeyListener implements View.OnKeyListener {
    /**
     * Chooses the branch in onKey: 0 for the photo frame fragment, any other value for the shop
     * map fragment. The fragment passed in must match the kind, or the cast in onKey fails.
     */
    public final int kind;
    public final Fragment fragment;

    public FragmentKeyListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        boolean handled = false;
        switch (this.kind) {
            case 0:
                YLPhotoFrameFragment yLPhotoFrameFragment = (YLPhotoFrameFragment) this.fragment;
                Intrinsics.checkNotNullParameter(yLPhotoFrameFragment, "this$0");
                // Only ACTION_UP of the back key is consumed, so the matching ACTION_DOWN still
                // returns false and the view model is called once per press.
                if (keyEvent.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    yLPhotoFrameFragment.getViewModel().onKey();
                    handled = true;
                }
                return handled;
            default:
                YLShopMapFragment yLShopMapFragment = (YLShopMapFragment) this.fragment;
                Intrinsics.checkNotNullParameter(yLShopMapFragment, "this$0");
                // On a back release the sheet moves down one state: expanded goes to the
                // fragment's own collapse step and collapsed goes to hidden. Hidden returns false
                // so the back press passes on. A null behavior, or any other state such as
                // dragging or settling, is consumed with no action.
                if (keyEvent != null && keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    Integer num = null;
                    BottomSheetBehavior<FrameLayout> bottomSheetBehavior = yLShopMapFragment.bottomSheetBehavior;
                    if (bottomSheetBehavior != null) {
                        num = Integer.valueOf(bottomSheetBehavior.getState());
                    }
                    if (num != null && num.intValue() == BottomSheetBehavior.STATE_EXPANDED) {
                        yLShopMapFragment.changeDisplayFromExpand();
                        handled = true;
                    } else if (num != null && num.intValue() == BottomSheetBehavior.STATE_COLLAPSED) {
                        BottomSheetBehavior<FrameLayout> bottomSheetBehavior2 = yLShopMapFragment.bottomSheetBehavior;
                        if (bottomSheetBehavior2 != null) {
                            bottomSheetBehavior2.setState(BottomSheetBehavior.STATE_HIDDEN);
                        }
                        handled = true;
                    } else if (num != null && num.intValue() == BottomSheetBehavior.STATE_HIDDEN) {
                        handled = false;
                    } else {
                        handled = true;
                    }
                }
                return handled;
        }
    }
}
