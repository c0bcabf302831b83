/*
 * Inflates or wraps fragment_ec_connect_category, whose root must be a FrameLayout holding the
 * category pager. inflate inflates the layout detached, adds it to parent itself when asked, and
 * then goes through bind, as a caller with an existing view does. bind fails at once if the pager
 * is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectCategoryViewPager;

/**
 * Holds the views of the fragment_ec_connect_category layout.
 */
public final class FragmentEcConnectCategoryBinding {
    public final FrameLayout rootView;
    public final YLEcConnectCategoryViewPager categoryPager;

    public FragmentEcConnectCategoryBinding(FrameLayout rootView, YLEcConnectCategoryViewPager categoryPager) {
        this.rootView = rootView;
        this.categoryPager = categoryPager;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentEcConnectCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root rather than parent, which is the view
        // that bind needs. Adding it to parent afterwards keeps that result.
        View root = inflater.inflate(R.layout.fragment_ec_connect_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEcConnectCategoryBinding bind(View rootView) {
        YLEcConnectCategoryViewPager categoryPager = rootView.findViewById(R.id.category_pager);
        // A missing pager throws right away, with the id's resource name in the message, rather
        // than leaving a null field that fails later.
        if (categoryPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.category_pager)));
        }
        return new FragmentEcConnectCategoryBinding((FrameLayout) rootView, categoryPager);
    }
}
