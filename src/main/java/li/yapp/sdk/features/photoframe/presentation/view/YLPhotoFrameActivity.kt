package li.yapp.sdk.features.photoframe.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment

/** Hosts the photo frame camera, full screen, on the frame feed at its link. */
@AndroidEntryPoint
class YLPhotoFrameActivity : Hilt_YLPhotoFrameActivity() {

    companion object {
        private const val EXTRA_HREF = "href"

        fun intent(context: Context, href: String) = Intent(context, YLPhotoFrameActivity::class.java).putExtra(EXTRA_HREF, href)
    }

    /** The tab's screen for the photo frame link: it opens the photo frame activity. */
    class Launcher : YLBaseFragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Only on first creation, so a restored launcher does not open the activity a second
            // time.
            if (savedInstanceState == null) startActivity(intent(requireContext(), tabbarLink.href))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_frame)
        // On recreation the fragment manager restores the camera fragment, so it is added only
        // once.
        if (savedInstanceState == null) {
            // The href extra is required; an intent without it fails here with a
            // NullPointerException.
            supportFragmentManager.beginTransaction()
                .add(R.id.photo_frame_container, YLPhotoFrameFragment.newInstance(intent.getStringExtra(EXTRA_HREF)!!))
                .commit()
        }
    }
}
