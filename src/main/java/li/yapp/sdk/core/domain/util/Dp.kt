package li.yapp.sdk.core.domain.util

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp as composeSpOf

/** A length in density-independent pixels, kept apart from Compose so the domain layer holds no UI types. */
@JvmInline
value class Dp(val value: Float) {
    /**
     * Wraps the same value in Compose's Dp; no density conversion happens here.
     */
    val composeDp: androidx.compose.ui.unit.Dp get() = androidx.compose.ui.unit.Dp(value)
}

/** A text size in scale-independent pixels. */
@JvmInline
value class Sp(val value: Float) {
    val composeSp: TextUnit get() = value.composeSpOf
}

/**
 * Only Float and Int lengths; 16.dp gives Dp(16f) and 14.sp gives Sp(14f).
 */
val Float.dp: Dp get() = Dp(this)
val Int.dp: Dp get() = Dp(toFloat())
val Int.sp: Sp get() = Sp(toFloat())
