/*
 * Shows one photo large, with a caption child below it. newInstance stores the YLPhotoCell in the
 * arguments. onViewCreated reads it back and stores it in the view model that the caption reads.
 * It then queues an asynchronous load of the image URL into photo_image with the injected loader
 * and adds the caption fragment once.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import coil.ImageLoader
import coil.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel

/** One photo shown large, with its asset part (the caption) below. */
@AndroidEntryPoint
class YLPhotoDetailFragment : Hilt_YLPhotoDetailFragment() {

    companion object {
        private const val ARG_PHOTO = "photo"

        /**
         * Arguments survive recreation, so the photo is still there when the view is rebuilt.
         */
        fun newInstance(photo: YLPhotoCell) = YLPhotoDetailFragment().apply { arguments = bundleOf(ARG_PHOTO to photo) }
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var viewModelFactory: YLPhotoDetailViewModel.Factory

    /**
     * Owned by this fragment, so YLPhotoAssetFragment, asking its parent's store, gets this same
     * instance.
     */
    private val viewModel: YLPhotoDetailViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_photo_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val photo = requireArguments().getSerializable(ARG_PHOTO) as YLPhotoCell
        viewModel.photo = photo
        imageLoader.enqueue(
            ImageRequest.Builder(requireContext()).data(photo.imageUrl).target(view.findViewById<ImageView>(R.id.photo_image)).build()
        )
        // A recreated fragment gets its child back from saved state, so adding only when the
        // container is empty keeps a single caption.
        if (childFragmentManager.findFragmentById(R.id.photo_asset) == null) {
            childFragmentManager.beginTransaction().add(R.id.photo_asset, YLPhotoAssetFragment()).commit()
        }
    }
}
