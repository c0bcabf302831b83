/*
 * Holds the fragment_form2 views, found by id when bind wraps a view that is already inflated,
 * along with the lifecycle owner and Form2ViewModel set on it. There is no inflate method, so the
 * caller inflates the layout and passes its root, which must be a FrameLayout. The lifecycle owner
 * and view model are only stored and handed back: nothing here observes them or writes their
 * values into the views.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;

import eightbitlab.com.blurview.BlurView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

/**
 * Holds the views of the fragment_form2 layout, with the lifecycle owner and view model of the
 * screen they show.
 */
public final class FragmentForm2Binding {
    public final FrameLayout rootView;
    public final ImageView backgroundImage;
    public final FrameLayout fragmentContainer;
    public final BlurView progressBlur;
    public final ProgressBar progressBarBlur;
    public final ProgressBar progressBar;
    private LifecycleOwner lifecycleOwner;
    private Form2ViewModel viewModel;

    /**
     * The constructor is private, so bind is the only way in. The lookups are unchecked, so an id
     * missing from the layout leaves its field null.
     */
    private FragmentForm2Binding(View rootView) {
        this.rootView = (FrameLayout) rootView;
        this.backgroundImage = rootView.findViewById(R.id.background_image);
        this.fragmentContainer = rootView.findViewById(R.id.fragment_container);
        this.progressBlur = rootView.findViewById(R.id.progress_blur);
        this.progressBarBlur = rootView.findViewById(R.id.progress_bar_blur);
        this.progressBar = rootView.findViewById(R.id.progress_bar);
    }

    public static FragmentForm2Binding bind(View rootView) {
        return new FragmentForm2Binding(rootView);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public Form2ViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(Form2ViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
