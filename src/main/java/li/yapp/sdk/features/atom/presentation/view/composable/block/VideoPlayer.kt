package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.atom.compose.ScrollVisibilityModifier
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.extension.block
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator
import li.yapp.sdk.features.atom.presentation.view.composable.util.asFunction

/**
 * One video of a video block. Its player joins the block's mediator, which applies the play mode
 * and asks to play; the player plays only while at least 70 % of it is visible and the page is
 * not scrolling.
 */
@Composable
fun AtomVideoPlayerBlock(blueprint: VideoPlayerBlockViewBlueprint, modifier: Modifier) {
    val context = LocalContext.current
    val playerState = remember { mutableStateOf<ExoPlayer?>(null) }
    // This is keyed on the blueprint: a new blueprint releases the old player and builds a new
    // one.
    DisposableEffect(blueprint) {
        val player = ExoPlayer.Builder(context).build().apply { setMediaItem(MediaItem.fromUri(blueprint.videoUri)) }
        // All players of one block share the mediator found for that block.
        val mediator = VideoPlayerMediator.instanceForBlock(blueprint.block)
        // Each player of the block writes these on the same mediator, so the last one to join sets
        // them.
        mediator.videoPlayType = blueprint.playType
        mediator.addPlayer(blueprint.priority, player)
        mediator.playWhenReady = true
        // The player is published only after it has joined the mediator.
        playerState.value = player
        onDispose {
            // The state is cleared first, so content stops using the player before it leaves the
            // mediator and is released.
            playerState.value = null
            mediator.removePlayer(player)
            player.release()
        }
    }
    Box(modifier.block(blueprint.appearance), content = VideoPlayerContentLambda(blueprint, playerState).asFunction<@Composable BoxScope.() -> Unit>())
}

/** Reports whether the element is active: at least 70 % of it inside the scrolling container. */
@JvmName("_access\$onActiveChanged")
fun Modifier.onActiveChanged(onActiveChanged: (Boolean) -> Unit): Modifier =
    composed(factory = ScrollVisibilityModifier(onActiveChanged).asFunction<@Composable Modifier.() -> Modifier>())

// The Java lambdas of this file reach its state and Compose's value classes through these.

@JvmName("_access\$VideoPlayer\$lambda\$0")
fun playerOf(state: MutableState<ExoPlayer?>): ExoPlayer? = state.value

/**
 * The block runs when the node is first created and whenever value differs from the last one set.
 */
@JvmName("setNodeValue")
fun <T, V> setNodeValue(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

@JvmName("skippableUpdaterOf")
fun skippableUpdaterOf(composer: Composer): Any = SkippableUpdater<Any>(composer)
