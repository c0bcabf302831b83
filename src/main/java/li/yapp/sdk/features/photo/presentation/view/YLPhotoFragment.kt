/*
 * Shows the photo feed as a three-column grid and opens YLPhotoDetailFragment on a tap. The view
 * model's cells feed the adapter, and its non-null errors show the reload snackbar; both are
 * observed for the view's lifetime only. A load starts only when no cells are held.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.features.photo.presentation.view.adapter.CellPhotoAdapter
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel

/** The photo gallery: a grid of the served feed's photos; a tap opens the photo's detail. */
@AndroidEntryPoint
class YLPhotoFragment : Hilt_YLPhotoFragment() {

    @Inject
    lateinit var viewModelFactory: YLPhotoViewModel.Factory

    private val viewModel: YLPhotoViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_photo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The detail replaces the content of root_container in the parent's manager and goes on
        // the back stack, so Back returns to the grid.
        val adapter = CellPhotoAdapter { cell ->
            parentFragmentManager.beginTransaction()
                .replace(R.id.root_container, YLPhotoDetailFragment.newInstance(cell))
                .addToBackStack(null)
                .commit()
        }
        view.findViewById<RecyclerView>(R.id.photo_list).apply {
            layoutManager = GridLayoutManager(context, 3)
            this.adapter = adapter
        }
        viewModel.cells.observe(viewLifecycleOwner) { adapter.submit(it) }
        viewModel.error.observe(viewLifecycleOwner) { if (it != null) showReloadDataErrorSnackbar() }
        // cells is set only on success, so a view recreated after a failed load tries again, while
        // one recreated after a success reuses the result.
        if (viewModel.cells.value == null) reloadData()
    }

    override fun reloadData() {
        viewModel.reloadData(tabbarLink.href)
    }
}
