/*
 * Runs the music screen. The view model loads the feed named by the tab-bar link argument, the
 * fragment collects the result into the list, and tapping a row plays that track's link. One
 * ExoPlayer exists per view, from onCreateView until onDestroyView releases and clears it, so
 * onChangeSpeed from the child part acts only while a view exists. Load failures and playback
 * errors are shown in the status text.
 */
package li.yapp.sdk.features.music.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLGsonFeedAdapter
import li.yapp.sdk.features.music.data.api.YLMusicJSON
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel
import li.yapp.sdk.model.gson.YLLink

/**
 * The music screen: lists the feed's tracks and plays the chosen one; the player part below the
 * list (YLMusicChildFragment) sets the playback speed.
 */
@AndroidEntryPoint
class YLMusicFragment : Hilt_YLMusicFragment(), YLMusicChildFragment.Callback {

    @Inject
    lateinit var permissionManager: PermissionManager

    private val viewModel: YLMusicViewModel by viewModels()

    var player: ExoPlayer? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = inflater.inflate(R.layout.fragment_music, container, false)
        val statusView = layout.findViewById<TextView>(R.id.music_status)
        val adapter = MusicListAdapter(requireActivity())
        // Also stored in the property so onChangeSpeed and onDestroyView can reach the player.
        // Inside also, player still names the property, because the local is not yet declared.
        val player = ExoPlayer.Builder(requireContext()).build().also { player = it }
        player.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                // Puts the failed playback's error code name into the status text.
                statusView.text = getString(R.string.music_play_error, error.errorCodeName)
            }
        })
        layout.findViewById<ListView>(R.id.list).apply {
            this.adapter = adapter
            setOnItemClickListener { _, _, position, _ ->
                val track = adapter.getItem(position) ?: return@setOnItemClickListener
                statusView.text = track.title
                // Replaces whatever was loaded before, so only one track plays at a time.
                player.setMediaItem(MediaItem.fromUri(track.link))
                player.prepare()
                player.play()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is started. On restart the StateFlow hands back its
            // current value, so the list is refilled.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.tracks.collect { result ->
                    result?.onSuccess {
                        adapter.setListItems(it)
                        adapter.notifyDataSetChanged()
                    }?.onFailure {
                        statusView.setText(R.string.reload_data_error)
                    }
                }
            }
        }
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val link = requireArguments().getSerializable(YLBaseFragment.ARG_TABBAR_LINK) as YLLink
        // Each new view asks for the feed again, which first resets the tracks to null.
        viewModel.reloadData(link.href)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
        // Cleared so that a speed change after the view is gone does nothing.
        player = null
    }

    override fun onChangeSpeed(speed: Float) {
        player?.setPlaybackSpeed(speed)
    }

    private class MusicListAdapter(activity: FragmentActivity) : YLGsonFeedAdapter<YLMusicJSON.Entry>(activity) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Reuses a recycled row when the list offers one and inflates a new cell otherwise.
            val layout = convertView ?: inflater.inflate(R.layout.cell_music, parent, false)
            val track = listItems[position]
            layout.findViewById<TextView>(R.id.title).text = track.title
            layout.findViewById<TextView>(R.id.artist).text = track.artist
            return layout
        }
    }
}
