/*
 * Shows the caption as the text of its root view, which must be a TextView because onViewCreated
 * casts it. The view model comes from the parent fragment's store, so this reads the photo that
 * YLPhotoDetailFragment set; while photo is null the text is empty.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel

/** The detail's caption: the title of the photo that the detail's view model holds. */
@AndroidEntryPoint
class YLPhotoAssetFragment : Hilt_YLPhotoAssetFragment() {

    @Inject
    lateinit var viewModelFactory: YLPhotoDetailViewModel.Factory

    /**
     * requireParentFragment throws unless this fragment is a child of another fragment.
     */
    private val viewModel: YLPhotoDetailViewModel by viewModels({ requireParentFragment() }) { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_photo_asset, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as TextView).text = viewModel.photo?.title
    }
}
