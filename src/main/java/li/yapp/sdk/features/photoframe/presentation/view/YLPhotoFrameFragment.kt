/*
 * Runs the photo frame screen. onViewCreated lays the frame thumbnails out in a horizontal list
 * and rebuilds its adapter for each frames value. It swaps the camera controls for the trimming
 * preview as cameraMode changes, shows the reload snackbar on errors, ends the activity when
 * closed turns true, and loads the feed at the href argument if no frames are held. The shutter
 * captures through StandInCamera into a JPEG ImageReader made on first use, and its images reach
 * ImageCaptureListener on the main thread. onDestroyView frees the reader and drops the binding.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import android.graphics.ImageFormat
import android.media.ImageReader
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.photoframe.listeners.FragmentKeyListener
import app.photoframe.listeners.ImageCaptureListener
import app.photoframe.listeners.ScrollRunnable
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.stubs.camera.StandInCamera

/**
 * The photo frame camera: the served frames to lay over the picture, a shutter, and the trimming
 * preview that shows the captured picture, square-cropped and turned upright.
 */
@AndroidEntryPoint
class YLPhotoFrameFragment : Hilt_YLPhotoFrameFragment() {

    companion object {
        private const val ARG_HREF = "href"
        /**
         * Size of the JPEG ImageReader that each capture writes into.
         */
        private const val PICTURE_WIDTH = 640
        private const val PICTURE_HEIGHT = 480

        fun newInstance(href: String) = YLPhotoFrameFragment().apply { arguments = bundleOf(ARG_HREF to href) }
    }

    inner class Presenter {
        /**
         * true shows the preview, frame list and shutter; false shows only the trimming preview,
         * through the cameraMode observer.
         */
        fun changeMode(cameraMode: Boolean) {
            viewModel.cameraMode.value = cameraMode
        }
    }

    @Inject
    lateinit var service: YLService

    /**
     * Built lazily with the injected service, so it must not be read before onAttach has injected
     * service.
     */
    val viewModel: YLPhotoFrameViewModel by viewModels { viewModelFactory { initializer { YLPhotoFrameViewModel(service) } } }
    val presenter = Presenter()
    /**
     * Set only between onCreateView and onDestroyView; code that can run outside that span reads
     * it with ?.
     */
    @JvmField var binding: FragmentPhotoFrameBinding? = null
    @JvmField var backCameraId: String = StandInCamera.BACK_CAMERA_ID
    /**
     * Starts at the back camera; which camera is current picks the formula in getImageRotation.
     */
    @JvmField var currentCameraId: String = backCameraId
    private var imageReader: ImageReader? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPhotoFrameBinding.inflate(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers below use this local copy; they are tied to viewLifecycleOwner, so they
        // stop before onDestroyView clears binding.
        val binding = binding!!
        binding.frameList.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        viewModel.frames.observe(viewLifecycleOwner) { binding.frameList.adapter = FrameAdapter(it) }
        viewModel.error.observe(viewLifecycleOwner) { if (it != null) showReloadDataErrorSnackbar() }
        viewModel.cameraMode.observe(viewLifecycleOwner) { cameraMode ->
            val camera = if (cameraMode) View.VISIBLE else View.GONE
            binding.picturePreview.visibility = camera
            binding.frameList.visibility = camera
            binding.shutter.visibility = camera
            binding.trimmingPreview.visibility = if (cameraMode) View.GONE else View.VISIBLE
        }
        viewModel.closed.observe(viewLifecycleOwner) { if (it) requireActivity().finish() }
        binding.shutter.setOnClickListener { capture() }
        // Focus lets key events on this view reach the FragmentKeyListener set below.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener(FragmentKeyListener(this, 0))
        // Loads only while frames holds no value, so a recreated view with a kept view model does
        // not fetch again.
        if (viewModel.frames.value == null) reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closing frees the reader's image buffers; the next capture after a new view makes a
        // fresh reader.
        imageReader?.close()
        imageReader = null
        binding = null
    }

    override fun reloadData() {
        // The !! throws if the fragment was made without newInstance's href argument.
        viewModel.reloadData(requireArguments().getString(ARG_HREF)!!)
    }

    /** Degrees to turn the camera's picture upright on the screen as it is held now. */
    fun getImageRotation(): Int {
        // Display rotation codes 0 to 3 times 90 give 0, 90, 180 or 270 degrees.
        val display = requireActivity().windowManager.defaultDisplay.rotation * 90
        val sensor = StandInCamera.sensorOrientation(currentCameraId)
        // Back camera with sensor 90: display 0 gives (90 - 0 + 360) % 360 = 90, and display 90
        // gives 0; the +360 keeps the result non-negative. Front camera with sensor 270 and
        // display 90 gives (270 + 90) % 360 = 0.
        return if (currentCameraId == backCameraId) (sensor - display + 360) % 360 else (sensor + display) % 360
    }

    private fun capture() {
        // Made on first capture and reused after that; maxImages 1 lets the reader hold one
        // acquired image at a time.
        val reader = imageReader ?: ImageReader.newInstance(PICTURE_WIDTH, PICTURE_HEIGHT, ImageFormat.JPEG, 1).also {
            // The main-looper Handler makes the listener run on the main thread.
            it.setOnImageAvailableListener(ImageCaptureListener(this), Handler(Looper.getMainLooper()))
            imageReader = it
        }
        StandInCamera.capture(requireContext(), currentCameraId, reader)
    }

    private inner class FrameAdapter(private val frames: List<YLPhotoFrameJSON.Entry>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = frames.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.cell_photo_frame, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val frame = frames[position]
            // cell_photo_frame's root must be an ImageView for this cast.
            val image = holder.itemView as ImageView
            image.contentDescription = frame.title
            image.load(frame.src)
            image.setOnClickListener {
                // The chosen frame is laid over the picture from the same URL as its thumbnail.
                binding?.frameOverlay?.load(frame.src)
                // Leaves without scrolling once the view is gone.
                val list = binding?.frameList ?: return@setOnClickListener
                // The offset is the thumbnail's centre minus half the list width: left 300, width
                // 100 and list width 400 give 300 + 50 - 200 = 150. Posting runs it after the
                // current message on the list's queue.
                list.post(ScrollRunnable(list, image.left + image.width / 2 - list.width / 2))
            }
        }
    }
}
