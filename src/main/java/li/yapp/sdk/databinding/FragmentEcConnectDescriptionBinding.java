/*
 * Inflates or wraps fragment_ec_connect_description: a FrameLayout root with a scroll view, a
 * title, a body text and a close button. inflate inflates the layout detached and adds it to
 * parent only when asked, so bind always gets the layout's own root. bind looks up every child in
 * a fixed order, throws on the first one that is absent, and casts each one to its field type.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import li.yapp.sdk.R;

/**
 * Holds the views of the fragment_ec_connect_description layout; every child is required.
 */
public final class FragmentEcConnectDescriptionBinding {
    public final FrameLayout rootView;
    public final ScrollView scrollView;
    public final TextView descriptionTitle;
    public final TextView descriptionBody;
    public final Button closeButton;

    public FragmentEcConnectDescriptionBinding(FrameLayout rootView, ScrollView scrollView, TextView descriptionTitle, TextView descriptionBody, Button closeButton) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.descriptionTitle = descriptionTitle;
        this.descriptionBody = descriptionBody;
        this.closeButton = closeButton;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentEcConnectDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ec_connect_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEcConnectDescriptionBinding bind(View rootView) {
        // The order of these ids fixes the indexes used in the constructor call: 0 is the scroll
        // view, 1 the title, 2 the body and 3 the close button. Reordering one list without the
        // other passes the wrong view or fails a cast.
        int[] ids = {R.id.scroll_view, R.id.description_title, R.id.description_body, R.id.close_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                // The check stops at the first absent id, so when several are missing only the
                // earliest one in the array is reported.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The root cast requires the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException.
        return new FragmentEcConnectDescriptionBinding((FrameLayout) rootView, (ScrollView) views[0], (TextView) views[1], (TextView) views[2], (Button) views[3]);
    }
}
