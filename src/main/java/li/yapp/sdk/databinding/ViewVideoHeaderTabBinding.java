/*
 * Binds the video header tab layout from R.layout.view_video_header_tab: inflate builds the tree
 * and passes it to bind, which finds an image button, two content tab buttons, a label, a
 * ConstraintLayout for counts and a LinearLayout segment through d_2.s. bind sets both rootView
 * and videoTab to the root FrameLayout, so a binding it builds holds that one view twice.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b1.d_2;

import li.yapp.sdk.R;

public final class ViewVideoHeaderTabBinding {
    public final ImageButton btn;
    public final Button contentTabButton1;
    public final Button contentTabButton2;
    public final TextView label;
    public final FrameLayout rootView;
    /**
     * When built by bind this is the same object as rootView; no child lookup is done for it.
     */
    public final FrameLayout videoTab;
    public final ConstraintLayout videoTabCounts;
    public final LinearLayout videoTabSegment;

    public ViewVideoHeaderTabBinding(FrameLayout rootView, ImageButton btn, Button contentTabButton1, Button contentTabButton2, TextView label, FrameLayout videoTab, ConstraintLayout videoTabCounts, LinearLayout videoTabSegment) {
        this.rootView = rootView;
        this.btn = btn;
        this.contentTabButton1 = contentTabButton1;
        this.contentTabButton2 = contentTabButton2;
        this.label = label;
        this.videoTab = videoTab;
        this.videoTabCounts = videoTabCounts;
        this.videoTabSegment = videoTabSegment;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ViewVideoHeaderTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the parent only supplies layout params; attachToParent true
     * with a null parent throws at addView.
     */
    public static ViewVideoHeaderTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_video_header_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewVideoHeaderTabBinding bind(View rootView) {
        // id tracks the view being looked up so a missing one can be reported
        int id = R.id.btn;
        ImageButton imageButton = (ImageButton) d_2.s(R.id.btn, rootView);
        if (imageButton != null) {
            id = R.id.content_tab_button1;
            Button button = (Button) d_2.s(R.id.content_tab_button1, rootView);
            if (button != null) {
                id = R.id.content_tab_button2;
                Button button2 = (Button) d_2.s(R.id.content_tab_button2, rootView);
                if (button2 != null) {
                    id = R.id.label;
                    TextView textView = (TextView) d_2.s(R.id.label, rootView);
                    if (textView != null) {
                        // The root cast happens after the label is found and before the counts
                        // lookup, so a non-FrameLayout root with a missing btn reports that view,
                        // while one with all four earlier views present throws ClassCastException
                        // here.
                        FrameLayout frameLayout = (FrameLayout) rootView;
                        id = R.id.video_tab_counts;
                        ConstraintLayout constraintLayout = (ConstraintLayout) d_2.s(R.id.video_tab_counts, rootView);
                        if (constraintLayout != null) {
                            id = R.id.video_tab_segment;
                            LinearLayout linearLayout = (LinearLayout) d_2.s(R.id.video_tab_segment, rootView);
                            if (linearLayout != null) {
                                return new ViewVideoHeaderTabBinding(frameLayout, imageButton, button, button2, textView, frameLayout, constraintLayout, linearLayout);
                            }
                        }
                    }
                }
            }
        }
        // With everything up to the label found but no counts view, id holds video_tab_counts, and
        // the exception message ends in that resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
