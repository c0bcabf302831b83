/*
 * Binds the error-screen layout: inflate builds the tree from R.layout.view_fragment_error and
 * passes it to bind, which finds the action button, message and title and keeps them with the root
 * ConstraintLayout in one holder. Callers can also call bind on a tree they inflated themselves.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class ViewFragmentErrorBinding implements ViewBinding {
    public final Button btnAction;
    public final ConstraintLayout rootView;
    public final TextView title;
    public final TextView message;

    /**
     * Message comes before title here, unlike the field order, and bind passes its two TextViews
     * in this same order, so swapping them would exchange the labels.
     */
    public ViewFragmentErrorBinding(ConstraintLayout rootView, Button btnAction, TextView message, TextView title) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.message = message;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewFragmentErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation; attaching is done afterwards, so
     * attachToParent true with a null parent throws at addView.
     */
    public static ViewFragmentErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_fragment_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewFragmentErrorBinding bind(View rootView) {
        // id tracks the view being looked up so a missing one can be reported
        int id = R.id.btnAction;
        Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.btnAction);
        if (button != null) {
            id = R.id.message;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.message);
            if (textView != null) {
                id = R.id.title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                if (textView2 != null) {
                    return new ViewFragmentErrorBinding((ConstraintLayout) rootView, button, textView, textView2);
                }
            }
        }
        // Reached on the first null lookup; with the button and message found but no title, the
        // exception message ends in the title's resource name, such as package:id/title.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
