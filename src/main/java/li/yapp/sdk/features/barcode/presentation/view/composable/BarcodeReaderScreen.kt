/*
 * Shows a full-screen camera preview for reading barcodes, dims everything outside a square
 * capture frame, and overlays close, light and history controls. BarcodeReaderScreen collects the
 * view model's state and light flag and passes plain values and lambdas to a stateless screen,
 * which the previews can also drive with stubs. CameraPreview creates a CameraX Preview and hands
 * it up. Once the state is BarcodeReaderReady and that Preview exists, an effect gets the camera
 * provider, binds preview and analysis with a crop rectangle matching the drawn frame, and records
 * the camera. A barcode the view model accepts unbinds the camera and ends the screen through
 * onFinish.
 */
package li.yapp.sdk.features.barcode.presentation.view.composable

import android.graphics.Rect
import android.util.Size
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.extension.zabuton
import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel

@Composable
fun BarcodeReaderScreen(
    barcodeFormats: Int,
    showBarcodeButton: Boolean,
    onClickBarcodeHistory: () -> Unit,
    onFinish: (String) -> Unit,
    viewModel: YLBarcodeReaderViewModel,
) {
    // Both flows are collected with the lifecycle, so collection stops while the screen is below
    // started; each new value recomposes this function and recomputes lightButtonInfo from the
    // current light flag.
    val state = viewModel.state.collectAsStateWithLifecycle()
    val isOnLightButton = viewModel.isOnLightButton.collectAsStateWithLifecycle()
    // Recomputed on every recomposition; the stateless screen receives only the resulting icon
    // colour, background colour and alpha.
    val lightButtonInfo = viewModel.getLightButtonInfo(isOnLightButton.value)
    // The view model calls are wrapped in lambdas so the stateless screen depends only on
    // functions and values, which lets PreviewBarcodeReaderScreen supply stubs instead of a view
    // model.
    BarcodeReaderScreenStateless(
        barcodeFormats = barcodeFormats,
        showBarcodeButton = showBarcodeButton,
        onClickBarcodeHistory = onClickBarcodeHistory,
        onFinish = onFinish,
        state = state.value,
        isOnLightButton = isOnLightButton.value,
        lightButtonInfo = lightButtonInfo,
        createBarcodeScannerOptions = { barcodeFormats ->
            viewModel.createBarcodeScannerOptions(barcodeFormats)
        },
        detectRequiredBarcode = { barcodeFormat, list ->
            viewModel.detectRequiredBarcode(barcodeFormat, list)
        },
        setOnLight = {
            viewModel.setOnLight(it)
        }
    )
}

/**
 * Owns the camera objects as remembered state and stacks preview, dimmed frame, controls, close
 * button and progress message in one Box, in that order, so each later child is drawn on top of
 * the earlier ones.
 */
@Composable
private fun BarcodeReaderScreenStateless(
    barcodeFormats: Int,
    showBarcodeButton: Boolean,
    onClickBarcodeHistory: () -> Unit,
    onFinish: (String) -> Unit,
    state: YLBarcodeReaderViewModel.State,
    isOnLightButton: Boolean,
    lightButtonInfo: LightButtonInfo,
    createBarcodeScannerOptions: (barcodeFormat: Int) -> BarcodeScannerOptions,
    detectRequiredBarcode: (barcodeFormat: Int, rawValues: List<Barcode>) -> String?,
    setOnLight: (isOnLight: Boolean) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Set by the effect's listener when the provider future completes and cleared on dispose;
    // onReadCompleted and onDispose both unbind through it, so both do nothing before the provider
    // has arrived.
    var cameraProvider by remember { mutableStateOf<ProcessCameraProvider?>(null) }
    var camera by remember { mutableStateOf<Camera?>(null) }
    // Null until CameraPreview's factory runs; it is a key of the DisposableEffect below, so its
    // arrival restarts the effect and can start the camera binding.
    var preview by remember { mutableStateOf<androidx.camera.core.Preview?>(null) }
    // Stays false until a camera is bound, so the light button stays hidden until the bound camera
    // reports a flash unit.
    var hasFlashUnit by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val density = LocalDensity.current
    val displayMetrics = context.resources.displayMetrics
    // Full display size in pixels, for example 1080 by 2340; the same value is used as the
    // Preview's target resolution, passed to the analysis binding and given to the frame layout.
    val targetResolution = Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
    // Height of the status bar, keeps the frame and the close button below it
    val statusBarHeight = with(density) { WindowInsets.statusBars.getTop(this).toDp() }
    // Rebuilt on each recomposition, with the status bar height added to the 80.dp margin so the
    // frame moves down with the inset.
    val captureFrameLayout = CaptureFrameLayout(
        80.dp + statusBarHeight,
        40.dp,
        40.dp,
        targetResolution
    )

    // Keyed on isOnLightButton so the lambda captures the current value; a tap asks the torch for
    // the opposite state and reports that same value to the view model. While camera is still
    // null, only the view model is updated.
    val onLightClicked: () -> Unit = remember(isOnLightButton) {
        {
            camera?.cameraControl?.enableTorch(!isOnLightButton)
            setOnLight(!isOnLightButton)
        }
    }
    // 読み取り完了を検知した場合の処理
    val onReadCompleted: (String) -> Unit = remember(onFinish) {
        {
            // Unbinding comes before onFinish, so the camera is released before the caller handles
            // the result.
            cameraProvider?.unbindAll()
            onFinish(it)
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // setPreview writes into the remembered preview state, which is a key of the
        // DisposableEffect and so triggers the binding.
        CameraPreview(
            modifier = Modifier.fillMaxSize(),
            targetResolution = targetResolution,
            setPreview = { preview = it }
        )
        // Drawn over the preview so the dimming and the corner marks cover the camera image.
        CaptureFrame(modifier = Modifier.fillMaxSize(), layout = captureFrameLayout)
        // The top padding is the frame's content height plus its top offset, so the explanation
        // text and buttons start below the frame; navigationBarsPadding keeps the bottom-aligned
        // buttons above the navigation bar.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = captureFrameLayout.contentHeight(density) + captureFrameLayout.topOffset)
                .navigationBarsPadding()
        ) {
            BarcodeReaderControls(
                onClick = onLightClicked,
                lightButtonInfo = lightButtonInfo,
                showLightButton = hasFlashUnit,
                showBarcodeButton = showBarcodeButton,
                onClickBarcodeHistory = onClickBarcodeHistory,
            )
        }
        // Goes through onReadCompleted, so closing also unbinds the camera before onFinish is
        // called.
        CloseButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = statusBarHeight),
            onClick = { onReadCompleted("") }
        )
        // The progress message appears only in the Setting state, centred over the preview and
        // overlays.
        if (state == YLBarcodeReaderViewModel.State.Setting) {
            ProgressMessage(
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }

    // Re-runs whenever state or preview changes; each change first runs the previous onDispose,
    // unbinding any earlier binding, before the new run may bind again.
    DisposableEffect(state, preview) {
        // Binding needs both the ready state and a Preview; in every other combination the effect
        // only registers the disposal.
        if (state == YLBarcodeReaderViewModel.State.BarcodeReaderReady && preview != null) {
            // Capture frame area in pixels
            val cropRect = with(density) {
                // Converts the frame from dp to pixels for the analysis crop. With startOffset
                // 40.dp at density 2.625 the left edge is 105, and the right edge is 105 plus the
                // content width in pixels; top and bottom follow the same pattern.
                Rect(
                    captureFrameLayout.startOffset.toPx().toInt(),
                    captureFrameLayout.topOffset.toPx().toInt(),
                    (captureFrameLayout.contentWidth(density).toPx() + captureFrameLayout.startOffset.toPx())
                        .toInt(),
                    (captureFrameLayout.contentHeight(density).toPx() + captureFrameLayout.topOffset.toPx())
                        .toInt()
                )
            }
            // The provider arrives asynchronously; the listener runs on the main executor, so the
            // remembered state it writes is set on the main thread.
            val listenableFuture = ProcessCameraProvider.getInstance(context)
            listenableFuture.addListener(
                {
                    // The provider is stored in cameraProvider before binding so disposal and
                    // onReadCompleted can unbind it; preview was checked non-null when the
                    // listener was registered. The analysis callback passes detected barcodes to
                    // detectRequiredBarcode: a null result is ignored and scanning continues,
                    // while a non-null value finishes the screen.
                    camera = bindPreviewWithAnalysis(
                        context = context,
                        lifecycleOwner = lifecycleOwner,
                        cameraProvider = listenableFuture.get().also { cameraProvider = it },
                        preview = preview!!,
                        barcodeScannerOptions = createBarcodeScannerOptions(barcodeFormats),
                        targetResolution = targetResolution,
                        cropRect = cropRect,
                        onReadCompleted = { detectRequiredBarcode(barcodeFormats, it)?.let(onReadCompleted) },
                    )
                    // Evaluated right after binding; if binding leaves camera null this stays
                    // false and the light button stays hidden.
                    hasFlashUnit = camera?.cameraInfo?.hasFlashUnit() == true
                },
                ContextCompat.getMainExecutor(context)
            )
        }

        // Disposal unbinds the camera use cases that the listener bound and clears cameraProvider;
        // a new composition binds again.
        onDispose {
            // Clearing the reference makes a later onReadCompleted skip its unbind call until a
            // new listener stores a provider again.
            cameraProvider?.unbindAll()
            cameraProvider = null
        }
    }
}

/**
 * The factory runs when the view is created, so one Preview is built for that PreviewView, wired
 * to its surface provider and handed to the parent through setPreview.
 */
@Composable
private fun CameraPreview(
    modifier: Modifier,
    targetResolution: Size,
    setPreview: (preview: androidx.camera.core.Preview) -> Unit
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            val previewView = PreviewView(context).apply {
                // FILL_CENTER scales the camera image to fill the whole view and crops the
                // overflow, so the preview covers the screen behind the frame.
                scaleType = PreviewView.ScaleType.FILL_CENTER
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            val preview = androidx.camera.core.Preview.Builder()
                .setTargetResolution(targetResolution)
                .build()
            preview.setSurfaceProvider(previewView.surfaceProvider)
            setPreview(preview)
            previewView
        },
    )
}

/**
 * Dims the whole canvas except a square hole, then draws white L-shaped corner marks just outside
 * the hole.
 */
@Composable
private fun CaptureFrame(
    modifier: Modifier,
    layout: CaptureFrameLayout,
) {
    val localDensity = LocalDensity.current
    Canvas(
        modifier = modifier,
    ) {
        // Offsets are converted to pixels with the density read from the composition before
        // entering the Canvas.
        val translationTop = localDensity.run { layout.topOffset.toPx() }
        val translationLeft = localDensity.run { layout.startOffset.toPx() }
        val path = createCaptureFramePath(
            rectTop = translationTop,
            translationLeft = translationLeft,
            endOffset = localDensity.run { layout.endOffset.toPx() }
        )

        // The size is copied before clipping and written back after restore, so the drawing that
        // follows uses the full canvas size.
        val canvasSize = size.copy()
        with(drawContext.canvas) {
            save()
            // ClipOp.Difference excludes the frame path, so the half-transparent black fill below
            // covers everything except the frame; save and restore limit this clip to that one
            // fill.
            clipPath(path = path, clipOp = ClipOp.Difference)
        }
        drawRect(brush = SolidColor(Color.Black.copy(alpha = 0.5f)))
        with(drawContext.canvas) {
            restore()
            drawContext.size = canvasSize
        }

        // The marks use the layout's content width and height, while the dimmed hole's side is
        // computed from the canvas width in createCaptureFramePath.
        val captureFrameWidth = localDensity.run { layout.contentWidth(this).toPx() }
        val captureFrameHeight = localDensity.run { layout.contentHeight(this).toPx() }

        val frameLineStrokeWidth = localDensity.run { 5.dp.toPx() }
        val frameLineLength = localDensity.run { 20.dp.toPx() }
        val frameLineCap = StrokeCap.Butt

        // PointMode.Lines joins the points in consecutive pairs, so these 16 points make 8
        // segments, one horizontal and one vertical per corner, each placed one stroke width
        // outside the frame. Horizontal segments start half a stroke further out so their ends
        // cover the joint with the vertical segment. At density 2 the stroke is 10 and the length
        // is 40, so the top-left horizontal segment runs from x = left - 15 to left + 30 at y =
        // top - 10. The vertical segment at x = left - 10 runs down from top - 10 to top + 30.
        val cornerMarkPoints = listOf(
            // 左上
            Offset(
                translationLeft - frameLineStrokeWidth - (frameLineStrokeWidth / 2),
                translationTop - (frameLineStrokeWidth)
            ),
            Offset(
                translationLeft - frameLineStrokeWidth + frameLineLength,
                translationTop - (frameLineStrokeWidth)
            ),
            Offset(
                translationLeft - frameLineStrokeWidth,
                translationTop - frameLineStrokeWidth
            ),
            Offset(
                translationLeft - frameLineStrokeWidth,
                translationTop - frameLineStrokeWidth + frameLineLength
            ),
            // 左下
            Offset(
                translationLeft - frameLineStrokeWidth - (frameLineStrokeWidth / 2),
                translationTop + captureFrameHeight + frameLineStrokeWidth
            ),
            Offset(
                translationLeft - frameLineStrokeWidth + frameLineLength,
                translationTop + captureFrameHeight + frameLineStrokeWidth
            ),
            Offset(
                translationLeft - frameLineStrokeWidth,
                translationTop + captureFrameHeight + frameLineStrokeWidth
            ),
            Offset(
                translationLeft - frameLineStrokeWidth,
                translationTop + captureFrameHeight + frameLineStrokeWidth - frameLineLength
            ),
            // 右上
            Offset(
                translationLeft + captureFrameWidth + frameLineStrokeWidth + (frameLineStrokeWidth / 2),
                translationTop - (frameLineStrokeWidth)
            ),
            Offset(
                translationLeft + captureFrameWidth + frameLineStrokeWidth - frameLineLength,
                translationTop - (frameLineStrokeWidth)
            ),
            Offset(
                translationLeft + captureFrameWidth + frameLineStrokeWidth,
                translationTop - frameLineStrokeWidth
            ),
            Offset(
                translationLeft + captureFrameWidth + frameLineStrokeWidth,
                translationTop - frameLineStrokeWidth + frameLineLength
            ),
            // 右下
            Offset(
                translationLeft + captureFrameWidth + frameLineStrokeWidth + (frameLineStrokeWidth / 2),
                translationTop + captureFrameHeight + frameLineStrokeWidth
            ),
            Offset(
                translationLeft + captureFrameWidth + frameLineStrokeWidth - frameLineLength,
                translationTop + captureFrameHeight + frameLineStrokeWidth
            ),
            Offset(
                translationLeft + captureFrameWidth + frameLineStrokeWidth,
                translationTop + captureFrameHeight + frameLineStrokeWidth
            ),
            Offset(
                translationLeft + captureFrameWidth + frameLineStrokeWidth,
                translationTop + captureFrameHeight + frameLineStrokeWidth - frameLineLength
            ),
        )
        // Butt caps end each segment exactly at its points, which is why the extra half stroke is
        // added to the horizontal segments.
        drawPoints(
            points = cornerMarkPoints,
            pointMode = PointMode.Lines,
            color = Color.White,
            strokeWidth = frameLineStrokeWidth,
            cap = frameLineCap
        )
    }
}

/**
 * The whole Box is the click target, and the close icon is centred in it; onClick is supplied by
 * the caller.
 */
@Composable
private fun CloseButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .zabuton(0f)
            .clickable(onClick = onClick)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = "close",
            tint = Color.White,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

/**
 * Icon colour, background colour and background alpha all come from lightButtonInfo, so the
 * button's look follows whatever the view model maps the current light flag to.
 */
@Composable
private fun LightButton(
    lightButtonInfo: LightButtonInfo,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .zabuton(
                lightButtonInfo.buttonIconBackColorAlpha,
                56.dp,
                Color(lightButtonInfo.buttonIconBackColor)
            )
            .clickable(onClick = onClick)
    ) {
        // buttonIconColor is an Int, so Color(Int) reads it as a packed ARGB value.
        Icon(
            painter = painterResource(id = R.drawable.ic_light),
            contentDescription = "light",
            tint = Color(lightButtonInfo.buttonIconColor),
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

@Composable
private fun ProgressMessage(
    modifier: Modifier
) {
    // The caller's modifier positions the column; the text sits 16.dp below the spinner with 24.dp
    // of padding on each side.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator()

        Text(
            text = stringResource(id = R.string.barcode_reader_progress_message),
            color = colorResource(id = R.color.barcode_reader_progress_message_text_color),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp)
        )
    }
}

/**
 * Emits a text and a column directly into the caller's Box, so they overlap there: the text stays
 * at the top while the column fills the box and pushes its buttons to the bottom.
 */
@Composable
private fun BarcodeReaderControls(
    onClick: () -> Unit,
    lightButtonInfo: LightButtonInfo,
    showLightButton: Boolean,
    showBarcodeButton: Boolean,
    onClickBarcodeHistory: () -> Unit,
) {
    Text(
        text = stringResource(id = R.string.barcode_reader_explanation),
        color = Color.White,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 30.dp, top = 40.dp, end = 30.dp)
    )
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spacer is only added together with the light button, so without a flash unit the
        // history button sits at the bottom alone.
        if (showLightButton) {
            LightButton(
                lightButtonInfo = lightButtonInfo,
                onClick = onClick
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
            )
        }

        // showBarcodeButton is passed through unchanged from the screen's caller.
        if (showBarcodeButton) {
            BarcodeHistoryButton(
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 20.dp),
                onClick = onClickBarcodeHistory
            )
        }
    }
}

@Composable
private fun BarcodeHistoryButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Fills the width left after the caller's padding at a fixed 48.dp height; the icon and text
    // are centred together in one row.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable(enabled = true, onClick = onClick)
            .background(
                color = colorResource(id = R.color.barcode_reader_footer_background),
                shape = RoundedCornerShape(2.dp)
            )
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.icon_history),
                contentDescription = "history",
                tint = Color.White,
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp)
            )
            Text(
                text = stringResource(id = R.string.barcode_reader_footer_text),
                color = colorResource(id = R.color.barcode_reader_footer_text_color),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(start = 8.dp)
            )
        }
    }
}

/**
 * Builds a square whose top-left corner is at (translationLeft, rectTop) and whose side is the
 * canvas width minus both side offsets, for example 1080 - 105 - 105 = 870 pixels. All corner
 * radii are zero, so the round rect is a plain square.
 */
private fun DrawScope.createCaptureFramePath(rectTop: Float, translationLeft: Float, endOffset: Float): Path {
    val path = Path()
    val frameSize = size.width - translationLeft - endOffset
    path.addRoundRect(
        RoundRect(
            rect = androidx.compose.ui.geometry.Rect(
                offset = Offset(translationLeft, rectTop),
                size = androidx.compose.ui.geometry.Size(frameSize, frameSize)
            ),
            topLeft = CornerRadius.Zero,
            topRight = CornerRadius.Zero,
            bottomRight = CornerRadius.Zero,
            bottomLeft = CornerRadius.Zero,
        )
    )
    return path
}

@Preview
@Composable
fun PreviewBarcodeReaderScreen() {
    val context = LocalContext.current
    // SettingCompleted is neither Setting nor BarcodeReaderReady, so no progress message is shown
    // and the effect binds no camera; all the lambdas are stubs.
    BarcodeReaderScreenStateless(
        barcodeFormats = Barcode.FORMAT_QR_CODE,
        showBarcodeButton = true,
        onClickBarcodeHistory = {},
        onFinish = {},
        state = YLBarcodeReaderViewModel.State.SettingCompleted,
        isOnLightButton = true,
        lightButtonInfo = LightButtonInfo(
            buttonIconColor = context.getColor(R.color.barcode_reader_light_off_icon_color),
            buttonIconBackColor = context.getColor(R.color.barcode_reader_light_off_icon_back_color),
            buttonIconBackColorAlpha = 1f
        ),
        createBarcodeScannerOptions = { BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_EAN_13).build() },
        detectRequiredBarcode = { _, _ -> "" },
        setOnLight = {},
    )
}

@Preview
@Composable
fun PreviewCaptureFrame() {
    // Uses fixed offsets of 80.dp, 40.dp and 40.dp and a 1080 by 2060 resolution, without the
    // status bar inset that the screen adds.
    CaptureFrame(
        modifier = Modifier.fillMaxSize(),
        layout = CaptureFrameLayout(
            80.dp,
            40.dp,
            40.dp,
            Size(1080, 2060)
        ),
    )
}

@Preview
@Composable
fun PreviewBarcodeHistoryButton() {
    // Renders the history button on its own, with no padding and a click that does nothing.
    BarcodeHistoryButton(
        modifier = Modifier,
        onClick = {}
    )
}
