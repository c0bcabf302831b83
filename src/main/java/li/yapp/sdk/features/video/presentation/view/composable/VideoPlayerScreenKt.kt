/*
 * Builds a Compose video screen around one remembered ExoPlayer, shown through a PlayerView in
 * AndroidView with a fading loading indicator on top. LifecycleEffect passes resume and pause
 * events to both the player and the view, which pause and restore playback, the GL surface and the
 * controller's visibility. Two saveable states keep playback intent across recreation: whether to
 * play on resume, and the position at disposal, which the listener seeks to once the new player is
 * ready. The player gets its media item and listener in a DisposableEffect whose disposal saves
 * the position and releases the player.
 */
package li.yapp.sdk.features.video.presentation.view.composable

import android.net.Uri
import android.opengl.GLSurfaceView
import android.widget.FrameLayout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import app.di.DependencyUtils
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicator
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize

/**
 * The PlayerView is remembered, so it keeps its player and controller across recompositions.
 */
@Composable
fun VideoPlayer(
    modifier: Modifier,
    player: Player
) {
    val context = LocalContext.current
    // Not saveable, so the value lasts only while this composition lives.
    val controllerVisible = remember { mutableStateOf(false) }

    val playerView = remember {
        PlayerView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )

            setPlayer(player)
        }
    }

    // The GL calls run only when the video surface is a GLSurfaceView. The controller's full
    // visibility is captured at pause, so resume can restore it.
    LifecycleEffect(
        onResume = {
            // Pause 時にコントローラーが表示されていなかった場合は非表示に戻す
            if (!controllerVisible.value) playerView.hideController()
            (playerView.videoSurfaceView as? GLSurfaceView)?.onResume()
        },
        onPause = {
            controllerVisible.value = playerView.isControllerFullyVisible
            (playerView.videoSurfaceView as? GLSurfaceView)?.onPause()
        },
    )

    // The factory returns the remembered view, so AndroidView never builds a second PlayerView.
    AndroidView(
        factory = { playerView },
        modifier = modifier
    )
}

@Composable
fun VideoPlayerScreen(
    modifier: Modifier,
    videoUri: Uri,
    playWhenReady: Boolean,
    onIsPlayingChanged: (Boolean) -> Unit,
) {
    val context = LocalContext.current

    // Drives the centered loading indicator and is written only by VideoPlayerListener.
    val isBufferingState = remember { mutableStateOf(false) }

    // isResumed: Resume時に再生を開始するか？
    val isResumed = rememberSaveable(init = FalseStateFactory.instance)
    // pendingSeekPosition: 破棄時点での再生位置（再生準備完了時にシークする）
    val pendingSeekPosition = rememberSaveable(init = NullStateFactory.instance)

    // Created once per composition and released only by PlayerPositionDisposable when the effect
    // below is disposed.
    val player = remember {
        ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(context, DependencyUtils()))
            .setLoadControl(DefaultLoadControl())
            .build()
    }

    // Pause records whether playback was running, so resume restarts only a video that was
    // playing. The value is saveable and also feeds playWhenReady below.
    LifecycleEffect(
        onResume = {
            if (isResumed.value) player.play()
        },
        onPause = {
            isResumed.value = player.isPlaying
            player.pause()
        }
    )

    // Keyed on the remembered player, so setup runs once per composition.
    DisposableEffect(player) {
        val mediaItem = MediaItem.Builder()
            .setUri(videoUri)
            .build()

        player.apply {
            setMediaItem(mediaItem)
            addListener(
                VideoPlayerListener(
                    player = player,
                    isPlayingCallback = onIsPlayingChanged,
                    isBufferingState = isBufferingState,
                    pendingSeekPosition = pendingSeekPosition,
                )
            )
            // A restored isResumed of true restarts playback after recreation even when autoplay
            // is off.
            this.playWhenReady = playWhenReady or isResumed.value // autoPlay or isResumed -> play
            // prepare comes after addListener so the listener sees the READY transition that
            // applies any pending seek.
            prepare()
        }

        // Returned as the effect result, so leaving composition saves the position to
        // pendingSeekPosition and releases the player.
        PlayerPositionDisposable(
            player = player,
            positionState = pendingSeekPosition,
        )
    }

    Box(modifier = modifier) {
        VideoPlayer(
            modifier = Modifier.matchParentSize(),
            player = player,
        )

        // Fades the indicator in and out as the buffering flag changes.
        AnimatedVisibility(
            visible = isBufferingState.value,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut(),
            content = {
                LoadingIndicator(color = Color.White, size = LoadingIndicatorSize.Custom(size = 32.dp))
            },
        )
    }
}

// ライフサイクルの Resume/Pause を通知する
@Composable
fun LifecycleEffect(
    onResume: () -> Unit,
    onPause: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the owner, so a new owner makes the old observer be removed and a fresh one
    // registered.
    DisposableEffect(lifecycleOwner) {
        // Other events such as ON_START or ON_DESTROY are ignored.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_PAUSE -> onPause()
                else -> Unit
            }
        }
        // Adding an observer to a lifecycle that is already resumed sends it the catch-up events,
        // so onResume can fire right away.
        lifecycleOwner.lifecycle.addObserver(observer)

        // Removes the observer when the effect is disposed or restarts with a new owner.
        LifecycleEffectDisposable(
            lifecycleOwner = lifecycleOwner,
            observer = observer,
        )
    }
}
