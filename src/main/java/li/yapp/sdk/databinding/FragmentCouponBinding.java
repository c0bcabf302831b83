/*
 * Inflates the fragment_coupon layout and keeps its root together with the list container and the
 * empty-message text, both found by id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import li.yapp.sdk.R;

/**
 * Holds the views of the fragment_coupon layout.
 */
public final class FragmentCouponBinding {
    public final View rootView;
    public final LinearLayout list;
    public final TextView emptyMessage;

    public FragmentCouponBinding(View rootView, LinearLayout list, TextView emptyMessage) {
        this.rootView = rootView;
        this.list = list;
        this.emptyMessage = emptyMessage;
    }

    public View getRoot() {
        return this.rootView;
    }

    public static FragmentCouponBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_coupon, parent, attachToParent);
        // The children are looked up without checks, so if either id is absent from the layout,
        // that field is null instead of failing here.
        return new FragmentCouponBinding(root, root.findViewById(R.id.list), root.findViewById(R.id.empty_message));
    }
}
