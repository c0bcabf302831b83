/*
 * Loads the card at the tab's link and draws one fixed-size ImageView per kept stamp, through a
 * companion helper that YLScrollStampcardFragment also uses. From onCreate the fragment listens on
 * YLEventBus for YLCloseFreeLayoutDialogEvent for its whole lifetime, not only its view's, and
 * hands each event to YLStampcardCloseLayoutCoroutine.
 */
package li.yapp.sdk.features.stampcard.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.event.YLCloseFreeLayoutDialogEvent
import li.yapp.sdk.event.YLEventBus
import li.yapp.sdk.features.stampcard.data.api.YLStampcardJSON
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.support.YLGlideSupport

/**
 * The stamp card: the served card's image stamps; a cancelled close of the free-layout dialog
 * closes the card.
 */
@AndroidEntryPoint
class YLStampcardFragment : Hilt_YLStampcardFragment() {

    companion object {
        /** The card's stamps: entries with a JSON link and a stamp image. */
        fun stamps(card: YLStampcardJSON): List<YLStampcardJSON.Entry> = card.entry.filter {
            // An entry is kept only when all three filters return true; kept entries stay in feed
            // order.
            LinkHrefNotEmptyFilter.INSTANCE.invoke(it.link) == true &&
                LinkJsonTypeFilter.INSTANCE.invoke(it.link) == true &&
                StampImageLinkFilter.INSTANCE.invoke(it) == true
        }

        /** Loads the card at the fragment's link and shows its stamps in [stampsView]. */
        fun showStamps(fragment: YLBaseFragment, apiService: YLService, stampsView: ViewGroup) {
            // Runs in the view lifecycle's scope, so it is cancelled with the view, and calling it
            // before the view exists throws.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                val card = try {
                    apiService.getStampcard(fragment.tabbarLink.href)
                } catch (e: Exception) {
                    // On failure the snackbar shows and the stamps already on screen stay.
                    fragment.showReloadDataErrorSnackbar()
                    return@launch
                }
                // Cleared only after a successful load, so a reload replaces the stamps instead of
                // appending.
                stampsView.removeAllViews()
                stamps(card).forEach { entry ->
                    val size = fragment.resources.getDimensionPixelSize(R.dimen.stampcard_stamp_size)
                    val stamp = ImageView(fragment.requireContext())
                    stampsView.addView(stamp, ViewGroup.LayoutParams(size, size))
                    // The image is scaled to fit inside the square, keeping its aspect ratio.
                    YLGlideSupport.with(fragment).fitCenter(entry.image.stamp.src, stamp)
                }
            }
        }
    }

    @Inject lateinit var apiService: YLService

    @JvmField var isProcessing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collected in the fragment's lifecycle scope, so events are handled across view
            // recreations until the fragment is destroyed.
            YLEventBus.on(YLCloseFreeLayoutDialogEvent::class.java).collect { closeEvent ->
                @Suppress("UNCHECKED_CAST")
                launch(block = YLStampcardCloseLayoutCoroutine(this@YLStampcardFragment, closeEvent, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_stampcard, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    override fun reloadData() {
        showStamps(this, apiService, requireView().findViewById(R.id.stamps))
    }

    fun closeFragment() {
        // commit is asynchronous: the fragment is removed once the manager runs the transaction.
        parentFragmentManager.beginTransaction().remove(this).commit()
    }
}
