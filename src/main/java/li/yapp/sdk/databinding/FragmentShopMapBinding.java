/*
 * Inflates fragment_shop_map without attaching it and keeps its CoordinatorLayout root with the
 * shop pager, the bottom sheet container, the shop detail text and the progress bar.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import li.yapp.sdk.R;

/**
 * Holds the views of the fragment_shop_map layout.
 */
public final class FragmentShopMapBinding {
    public final CoordinatorLayout rootView;
    public final ViewPager shopList;
    public final FrameLayout bottomSheet;
    public final TextView shopDetail;
    public final ProgressBar progress;

    public FragmentShopMapBinding(CoordinatorLayout rootView, ViewPager shopList, FrameLayout bottomSheet, TextView shopDetail, ProgressBar progress) {
        this.rootView = rootView;
        this.shopList = shopList;
        this.bottomSheet = bottomSheet;
        this.shopDetail = shopDetail;
        this.progress = progress;
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static FragmentShopMapBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the result is the layout's own root, which must be a
        // CoordinatorLayout for the cast below. parent only lends layout parameters.
        View root = inflater.inflate(R.layout.fragment_shop_map, parent, false);
        // The four children are not null-checked, so a missing id gives a null field.
        return new FragmentShopMapBinding((CoordinatorLayout) root, root.findViewById(R.id.shop_list), root.findViewById(R.id.bottom_sheet),
                root.findViewById(R.id.shop_detail), root.findViewById(R.id.progress));
    }
}
