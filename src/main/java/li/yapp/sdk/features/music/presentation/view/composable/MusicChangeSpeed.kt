/*
 * A playback-speed picker that swaps between a small pill showing the current speed and a row of
 * round speed options, sliding one panel out and the other in vertically. MusicChangeSpeed holds
 * the only shared state: whether the row is open and the last chosen speed, which starts at 1.0.
 * Tapping the pill opens the row; tapping an option stores it, reports it through onChangeSpeed
 * and closes the row. Each tappable item has a stateful wrapper that reads pressed state from a
 * MutableInteractionSource to shrink it to 0.8 (and tint the round options), and a stateless part
 * that hands the same source to clickable with no ripple.
 */
package li.yapp.sdk.features.music.presentation.view.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R

/**
 * 倍速設定
 */
@Composable
internal fun MusicChangeSpeed(
    list: List<Float>,
    onChangeSpeed: (Float) -> Unit,
) {
    // The two AnimatedVisibility blocks below use opposite conditions on this flag, so only one
    // panel is the visible target at a time, though both are drawn while a slide is running.
    var isSelecting by remember { mutableStateOf(false) }
    // The caller cannot set this; it changes only through onSpeedSelected, so the pill reads 1.0x
    // until an option is picked.
    var selectedSpeed by remember { mutableStateOf(1.0f) }

    BoxWithConstraints {
        val height = constraints.maxHeight
        // Both panels slide vertically by the full available height
        val enterTransition = slideInVertically(
            animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f),
            initialOffsetY = { height },
        )
        // The exit spring is stiffer and keeps the default damping, so the leaving panel clears
        // quickly while the entering one, damped at 0.5, overshoots and bounces. The IntOffset
        // threshold lets the spring settle at whole-pixel precision.
        val exitTransition = slideOutVertically(
            animationSpec = spring(
                stiffness = 400f,
                visibilityThreshold = IntOffset.VisibilityThreshold,
            ),
            targetOffsetY = { height },
        )
        AnimatedVisibility(
            visible = isSelecting,
            enter = enterTransition,
            exit = exitTransition,
        ) {
            // The speed is stored before the callback and the row closes last, so the new
            // highlight is already shown while the row slides away.
            MusicSpeedsSelectList(
                speedList = list,
                currentSpeed = selectedSpeed,
                onSpeedSelected = { speed ->
                    selectedSpeed = speed
                    onChangeSpeed(speed)
                    isSelecting = false
                },
            )
        }
        AnimatedVisibility(
            visible = !isSelecting,
            enter = enterTransition,
            exit = exitTransition,
        ) {
            StateFulCurrentMusicSpeed(
                currentSpeed = selectedSpeed,
                onClick = {
                    isSelecting = true
                },
            )
        }
    }
}

@Composable
private fun MusicSpeedsSelectList(
    speedList: List<Float>,
    currentSpeed: Float,
    modifier: Modifier = Modifier,
    onSpeedSelected: (Float) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
    ) {
        // One item per list entry, in list order. With an empty list the row is empty and nothing
        // can be tapped to close it again.
        for (speed in speedList) {
            SpeedItem(
                speed = speed,
                selected = currentSpeed == speed,
                onClick = { onSpeedSelected(speed) },
            )
        }
    }
}

@Composable
private fun SpeedItem(
    modifier: Modifier = Modifier,
    speed: Float,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // The color changes on either selection or touch and fades in 100 ms. A selected item
    // therefore keeps its color while pressed, and an unselected item shows it only while held.
    val backgroundColor by animateColorAsState(
        targetValue = if (selected || pressed) {
            colorResource(id = R.color.music_selected_speed_background)
        } else {
            colorResource(id = R.color.music_unselected_speed_background)
        },
        animationSpec = tween(durationMillis = 100),
        label = "ColorAnimation",
    )
    // Keyed on pressed, so the target flips to 0.8 the moment a finger goes down and back to 1.0
    // on release.
    val targetScale = remember(pressed) { if (pressed) 0.8f else 1.0f }
    val scale by animateFloatAsState(
        targetValue = targetScale,
        animationSpec = tween(durationMillis = 100),
    )

    StatelessMusicSpeedItem(
        modifier = modifier,
        speed = speed,
        color = backgroundColor,
        scale = scale,
        interactionSource = interactionSource,
        onClick = onClick,
    )
}

/**
 * 現在設定されている倍速を表示する
 */
@Composable
private fun StateFulCurrentMusicSpeed(
    modifier: Modifier = Modifier,
    currentSpeed: Float,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    val targetScale = remember(pressed) { if (pressed) 0.8f else 1.0f }

    // Reading .value here means each animation frame recomposes this call with the new scale.
    CurrentSpeedBox(
        modifier = modifier,
        speed = currentSpeed,
        scale = animateFloatAsState(
            targetValue = targetScale,
            animationSpec = tween(durationMillis = 100),
        ).value,
        interactionSource = interactionSource,
        onClick = onClick,
    )
}

@Composable
private fun CurrentSpeedBox(
    modifier: Modifier = Modifier,
    speed: Float,
    scale: Float,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
) {
    // Scale only changes how the box is drawn, not its layout size, so neighbours do not shift
    // while it shrinks.
    Box(
        modifier = modifier.scale(scale),
    ) {
        // The Int overload of RoundedCornerShape is a percentage: 16% of the 32 dp height gives
        // corners of about 5 dp.
        Box(
            modifier = Modifier
                .size(72.dp, 32.dp)
                .clip(RoundedCornerShape(16))
                .background(colorResource(id = R.color.music_current_speed_background))
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                )
                .wrapContentSize(Alignment.Center),
        ) {
            Text(
                text = "${speed}x",
                modifier = Modifier.background(Color.Transparent, RectangleShape),
                color = Color.White,
                fontSize = 16.sp,
            )
        }
    }
}

@Composable
private fun StatelessMusicSpeedItem(
    modifier: Modifier = Modifier,
    speed: Float,
    color: Color,
    scale: Float,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier.scale(scale),
    ) {
        // A 56 dp circle; clip comes before background and clickable so both the fill and the
        // touch area follow the circle.
        Box(
            modifier = modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(color)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                )
                .wrapContentSize(Alignment.Center),
        ) {
            Text(
                text = "${speed}x",
                color = Color.White,
                fontSize = 16.sp,
            )
        }
    }
}

@Preview
@Composable
private fun MusicSpeedPreview() {
    MaterialTheme {
        // One-option list, shown in its starting state, the pill reading 1.0x.
        MusicChangeSpeed(list = listOf(1.0f), onChangeSpeed = {})
    }
}

@Preview
@Composable
private fun MusicSpeedItemPreview() {
    MaterialTheme {
        // Unselected and not pressed, so this shows the unselected background at full size.
        SpeedItem(speed = 1.0f, selected = false, onClick = {})
    }
}

@Preview
@Composable
private fun MusicSpeedSelectListPreview() {
    MaterialTheme {
        MusicSpeedsSelectList(
            speedList = listOf(1.0f),
            currentSpeed = 1.0f,
            onSpeedSelected = {},
        )
    }
}

@Preview
@Composable
private fun CurrentSpeedPreview() {
    MaterialTheme {
        // Renders the pill alone with a no-op click, so tapping it changes nothing.
        StateFulCurrentMusicSpeed(currentSpeed = 1.0f, onClick = {})
    }
}
