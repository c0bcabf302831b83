/*
 * Shows the speed choices in Compose inside the music screen and passes a chosen speed on to its
 * parent fragment. It must be a child of a fragment that implements Callback, and it shares that
 * fragment's view model.
 */
package li.yapp.sdk.features.music.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import li.yapp.sdk.features.music.presentation.view.composable.MusicChangeSpeed
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel

/**
 * The player part of the music screen: the speed selector, which hands each chosen speed to the
 * screen that holds the player.
 */
class YLMusicChildFragment : Fragment() {

    interface Callback {
        fun onChangeSpeed(speed: Float)
    }

    lateinit var callback: Callback

    /**
     * Scoped to the parent fragment, so this is the same instance the parent gets from its own
     * viewModels().
     */
    private val viewModel: YLMusicViewModel by viewModels({ requireParentFragment() })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if there is no parent fragment or if the parent does not implement Callback.
        callback = requireParentFragment() as Callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    MusicChangeSpeed(list = viewModel.speedList, onChangeSpeed = ChangeSpeedLambda(this@YLMusicChildFragment))
                }
            }
        }
}
