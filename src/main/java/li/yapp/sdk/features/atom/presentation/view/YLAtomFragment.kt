/*
 * Shows one page in Compose and drives it from the view model's status. The page's groups are
 * drawn only once loading has succeeded. A collector tied to the view's lifecycle logs failures
 * and opens each link action as a new fragment on the back stack. The load starts from the tab's
 * link on first creation, and reloadData repeats it for the same link.
 */
package li.yapp.sdk.features.atom.presentation.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceContents
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel.Status
import li.yapp.sdk.model.gson.YLLink

/**
 * The atom page: the main space of the page at the tab's link. Its view model comes from the
 * activity's Hilt view-model factory; a failed load offers the reload snackbar.
 */
class YLAtomFragment : YLBaseFragment() {

    companion object {
        private const val TAG = "YLAtomFragment"
    }

    /**
     * The viewModels delegate scopes the view model to this fragment, so it survives configuration
     * changes even though the factory belongs to the activity.
     */
    private val viewModel: AtomViewModel by viewModels { requireActivity().defaultViewModelProviderFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Any status other than Success leaves the ComposeView empty, so loading and
                // errors draw nothing here.
                val status by viewModel.status.collectAsState()
                val state = remember { MainSpaceState() }
                (status as? Status.Success)?.let {
                    // All three slots go through the same view builder, which picks the composable
                    // by blueprint class; the view model is passed on as the AtomInterface.
                    MainSpaceContents(
                        modifier = Modifier.fillMaxSize().background(Color.White),
                        state = state,
                        groups = it.groups,
                        groupContent = { blueprint, modifier -> viewModel.viewBuilder.Content(blueprint, modifier, viewModel) },
                        blockContent = { blueprint, modifier -> viewModel.viewBuilder.Content(blueprint, modifier, viewModel) },
                        itemContent = { blueprint, modifier -> viewModel.viewBuilder.Content(blueprint, modifier, viewModel) },
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collecting status never completes on its own, so it runs in its own coroutine;
                // otherwise the link collection below would never start.
                launch {
                    viewModel.status.collect {
                        // Collection restarts each time the view returns to STARTED and the
                        // current value is delivered again, so an Error still held then is logged
                        // and shown again.
                        if (it is Status.Error) {
                            Log.e(TAG, "[onViewCreated] page not loaded", it.error)
                            showReloadDataErrorSnackbar()
                        }
                    }
                }
                // The root container is replaced with the fragment the router builds for the
                // action's URL and type, and the change is added to the back stack so back returns
                // here.
                viewModel.linkAction.collect { action ->
                    parentFragmentManager.beginTransaction()
                        .replace(R.id.root_container, YLRouter.createFragment(YLLink(action.url, action.type), null))
                        .addToBackStack(null)
                        .commit()
                }
            }
        }
        // A view recreated from saved state does not load again and shows the status the view
        // model already holds.
        if (savedInstanceState == null) {
            reloadData()
        }
    }

    override fun reloadData() {
        viewModel.reloadData(tabbarLink.href)
    }
}
