/*
 * Hosts a multi-screen form inside one fragment. It reads a form id from its arguments, hands it
 * to Form2ViewModel, and swaps child fragments in its container as the view model's screen
 * LiveData moves between list, input, confirm, complete and exit states. Back presses go to the
 * view model rather than popping directly, and the child back stack records input screens reached
 * from another screen, so later list or confirm screens can pop back to what lies underneath.
 * TransitionReplacer builds each replace transaction with an enter transition, and
 * BackgroundImageTarget center-crops a loaded bitmap to the window size for the background image.
 * The binding is shared by all of these and is only set between onViewCreated and onDestroyView.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.transition.Fade as FadeTransition
import androidx.transition.Slide as SlideTransition
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderScriptBlur
import form2.AppearanceObserver
import form2.BackStackChangedListener
import form2.ExitNavigation
import form2.StateObserver
import kotlin.math.max
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.presentation.view.util.binding.setTintColor
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.model.gson.YLLink

@AndroidEntryPoint
class Form2Fragment : Hilt_Form2Fragment(R.layout.fragment_form2) {

    /**
     * Set in onViewCreated and cleared in onDestroyView; code that can run later, such as the
     * image loading callbacks, reads it through safe calls.
     */
    private var binding: FragmentForm2Binding? = null

    val viewModel: Form2ViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(id: String): Form2Fragment {
            return Form2Fragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                }
            }
        }
    }

    // Form id from the "id" argument, or the last path segment of the "link" argument's href
    private val formIdDelegate = lazy {
        // An "id" argument wins; otherwise the "link" string is parsed as a JSON YLLink and the
        // last path segment of its href is used, so an href ending in /forms/abc gives abc.
        arguments?.getString("id") ?: arguments?.getString("link")?.let {
            YLGsonUtil.gson().fromJson(it, YLLink::class.java)
        }?.href?.let { Uri.parse(it).lastPathSegment } ?: run {
            // Thrown when neither argument yields a value, which surfaces in onCreate where the
            // delegate is first read.
            throw IllegalStateException()
        }
    }

    // region Lifecycle methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading the lazy id here makes a fragment created without usable arguments fail at
        // creation rather than later.
        viewModel.setFormId(formIdDelegate.value)

        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(childFragmentManager.backStackEntryCount > 0) {
                // The callback starts enabled only when the child back stack already has entries;
                // a BackStackChangedListener given this callback and the fragment is attached to
                // the child manager, so later stack changes are reported to it.
                init {
                    childFragmentManager.addOnBackStackChangedListener(
                        BackStackChangedListener(
                            onBackPressedCallback = this,
                            fragment = this@Form2Fragment
                        )
                    )
                }

                override fun handleOnBackPressed() {
                    // Leaves the choice of the previous screen to the view model, passing force =
                    // false.
                    viewModel.moveToPrevScreen(force = false)
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding avoids holding the destroyed view hierarchy while the fragment
        // itself stays alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentForm2Binding.bind(requireView()).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@Form2Fragment.viewModel
            // Blurs the fragment's own root view behind the progress overlay with a radius of 3.
            progressBlur.setupWith(view as ViewGroup)
                .setBlurAlgorithm(RenderScriptBlur(context))
                .setBlurRadius(3f)
                .setHasFixedTransformationMatrix(true)
            // The color comes from the application's "tableviewcell-text-color" entry; white is
            // used when the application or that lookup returns null.
            val tintColor: Int = BaseApplication.getApplication()?.getColor("tableviewcell-text-color") ?: Color.WHITE
            progressBarBlur.setTintColor(tintColor)
            progressBar.setTintColor(tintColor)
        }

        // Observers are tied to viewLifecycleOwner, so they stop with the view and are added again
        // on the next onViewCreated.
        viewModel.appearance.observe(viewLifecycleOwner,
            AppearanceObserver(binding!!, this))

        // The state observer also gets the root view and is only registered when that view is
        // present.
        binding?.let { binding ->
            this.view?.let { rootView ->
                viewModel.state.observe(viewLifecycleOwner,
                    StateObserver(binding, this, rootView))
            }
        }

        binding?.also { binding ->
            viewModel.screen.observe(
                viewLifecycleOwner,
                object : Observer<Form2ViewModel.Screen> {
                    private val fragment = this@Form2Fragment
                    // Seeded with the current value, so when LiveData redelivers that same value
                    // on start, the class check below treats it as already shown and no
                    // transaction is made.
                    private var lastScreen: Form2ViewModel.Screen? = viewModel.screen.value

                    override fun onChanged(screen: Form2ViewModel.Screen) {
                        val replacer = TransitionReplacer(binding, fragment)
                        // Compared by class, not equality, so a new screen of the same kind with
                        // different data does not replace the child fragment.
                        if (lastScreen?.javaClass == screen.javaClass) {
                            return
                        }

                        when (lastScreen) {
                            is Form2ViewModel.Screen.Input -> {
                                // Leaving the input screen drops the focus of any focused field
                                // before the next screen appears.
                                fragment.view?.findFocus()?.clearFocus()
                            }
                            else -> { /* NOP */ }
                        }

                        when (screen) {
                            is Form2ViewModel.Screen.List -> {
                                // If an input screen was pushed on the child back stack, popping
                                // it reveals the list underneath; otherwise a fresh list fragment
                                // is put in.
                                if (fragment.childFragmentManager.backStackEntryCount > 0) {
                                    fragment.childFragmentManager.popBackStack()
                                } else {
                                    replacer(
                                        Form2ListFragment.newInstance(Form2ListFragment.Mode.List, screen.appearance),
                                        SlideTransition()
                                    ).commit()
                                }
                            }
                            is Form2ViewModel.Screen.Input -> {
                                replacer(
                                    Form2InputPagerFragment.newInstance(screen.appearance),
                                    SlideTransition()
                                ).apply {
                                    // Only input reached from another screen is pushed, so back
                                    // from it pops to that earlier screen; an input screen shown
                                    // first replaces the container with no back stack entry.
                                    if (screen.from != null) {
                                        addToBackStack(null)
                                    }
                                    commit()
                                }
                            }
                            is Form2ViewModel.Screen.Confirm -> {
                                // Same pattern as the list case, with the list fragment in Confirm
                                // mode when nothing can be popped.
                                if (fragment.childFragmentManager.backStackEntryCount >= 1) {
                                    fragment.childFragmentManager.popBackStack()
                                } else {
                                    replacer(
                                        Form2ListFragment.newInstance(
                                            Form2ListFragment.Mode.Confirm,
                                            screen.appearance
                                        ),
                                        SlideTransition()
                                    ).commit()
                                }
                            }
                            is Form2ViewModel.Screen.Complete -> {
                                // Completion fades in rather than sliding and is never added to
                                // the back stack.
                                replacer(
                                    Form2CompleteFragment.newInstance(screen.page, screen.appearance),
                                    FadeTransition()
                                ).commit()
                            }
                            is Form2ViewModel.Screen.Exit -> {
                                val rootFragment = fragment.parentFragment

                                // Exit pops the enclosing YLRootFragment when its manager has
                                // history, else pops this fragment from its own manager, else
                                // finishes the activity unless it is YLMainActivity; if none of
                                // these applies, nothing is closed.
                                if (rootFragment is YLRootFragment && rootFragment.parentFragmentManager.backStackEntryCount > 0) {
                                    rootFragment.parentFragmentManager.popBackStack()
                                } else if (fragment.parentFragmentManager.backStackEntryCount > 0) {
                                    fragment.parentFragmentManager.popBackStack()
                                } else if (fragment.activity !is YLMainActivity) {
                                    fragment.activity?.finish()
                                }
                                // A non-empty nextScreenUrl also hands ExitNavigation to the main
                                // activity, after the close step above.
                                if (screen.nextScreenUrl.isNotEmpty()) {
                                    BaseApplication.getApplication()?.runOnMainActivity(
                                        ExitNavigation(screen)
                                    )
                                }
                            }
                        }
                        // Updated only after a screen of a new kind was handled.
                        lastScreen = screen
                    }
                }
            )
        }
    }

    // endregion

    private class TransitionReplacer(
        private val binding: FragmentForm2Binding,
        private val fragment: Form2Fragment
    ) {
        /**
         * Sets the enter transition on the incoming fragment and returns an uncommitted replace on
         * the child container, so callers can add a back stack entry before committing.
         */
        operator fun invoke(
            target: Fragment,
            transition: Any
        ) : FragmentTransaction {
            target.enterTransition = transition
            return fragment.childFragmentManager
                .beginTransaction()
                .replace(binding.fragmentContainer.id, target)
        }
    }

    /**
     * Glide target that fills the background image with the loaded bitmap, cropped to the window's
     * aspect ratio and scaled by the image matrix.
     */
    internal class BackgroundImageTarget(
        private val fragment: Form2Fragment
    ) : CustomTarget<Bitmap>() {
        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
            val decorView = fragment.requireActivity().window.decorView

            // When the decor view has no settled size yet, the same work is deferred to
            // doOnLayout, so the scale is not computed from zero dimensions.
            if (decorView.isLaidOut && !decorView.isLayoutRequested) {
                with(bitmap) {
                    // Picks the larger ratio so the scaled image covers the window on both axes: a
                    // 2000x2000 bitmap on a 1080x1920 window gives max(0.54, 0.96) = 0.96.
                    val scale = max(
                        decorView.width.toFloat() / width,
                        decorView.height.toFloat() / height
                    )
                    // Gives the crop size in bitmap pixels that maps to the window at that scale:
                    // 1080/0.96 = 1125 wide and 1920/0.96 = 2000 high, taken from the center at x
                    // = 437, y = 0.
                    val w = (decorView.width / scale).toInt()
                    val h = (decorView.height / scale).toInt()
                    val scaledBitmap = Bitmap.createBitmap(
                        bitmap, (width - w) / 2, (height - h) / 2, w, h
                    )
                    fragment.binding?.backgroundImage?.setImageBitmap(scaledBitmap)
                    val matrix = Matrix()
                    // Scaling the 1125x2000 crop by 0.96 gives back the 1080x1920 window size.
                    matrix.postScale(scale, scale)
                    fragment.binding?.backgroundImage?.imageMatrix = matrix
                }
            } else {
                // Runs the same calculation, with the laid-out view passed in as it.
                decorView.doOnLayout {
                    with (bitmap) {
                        val scale = max(
                            it.width.toFloat() / width,
                            it.height.toFloat() / height
                        )
                        val w = (it.width / scale).toInt()
                        val h = (it.height / scale).toInt()
                        val scaledBitmap = Bitmap.createBitmap(
                            bitmap, (width - w) / 2, (height - h) / 2, w, h
                        )
                        fragment.binding?.backgroundImage?.setImageBitmap(scaledBitmap)
                        val matrix = Matrix()
                        matrix.postScale(scale, scale)
                        fragment.binding?.backgroundImage?.imageMatrix = matrix
                    }
                }
            }
        }

        /**
         * A failed load leaves whatever image is already shown.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {}

        override fun onLoadCleared(placeholder: Drawable?) {
            // Clearing the bitmap when Glide releases the resource keeps the view from drawing a
            // bitmap it no longer owns.
            fragment.binding?.backgroundImage?.setImageBitmap(null)
        }
    }
}
