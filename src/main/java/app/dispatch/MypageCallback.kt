/*
 * Another multi-interface callback whose overrides each cast the shared target differently; only d
 * branches on kind.
 */
package app.dispatch

import android.graphics.ColorSpace
import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment

class MypageCallback(private val kind: Int, private val target: Any) : oj.c_2<Any?>,
    v2.b_2.c_2<Any?>, bb.b_2.a_2<Any?>, n1.h_2, y4.o_2.a_2<Any?> {
    override fun accept(t: Any?) { val t: Throwable = t as Throwable
    t.message
    (target as YLMypageFragment.YLMypageTwoViewFragment).showReloadDataErrorSnackbar() }
    /**
     * Kind 0 always throws, kind 1 passes the future and completer to u.f.f and returns a label
     * naming the future, and any other kind stores the completer in the target's field a.
     */
    override fun d(completer: v2.b_2.a_2<Any?>): String {
        if (kind == 0) {
    // This variant has nothing to attach the completer to
    (target as ResolverTarget).javaClass
    // The cast runs first, so a target of another type fails with ClassCastException rather than
    // this exception.
    throw NullPointerException()
        }
        if (kind == 1) {
    val future = target as bf.a_2
    u.f.f(false, future, completer, androidx.activity.n_2.v())
    return "nonCancellationPropagating[$future]"
    }

    (target as y.c_2).a = completer
    return "SurfaceOutputImpl close future complete"
    }

    override fun execute(): Any? { return (target as ab.c_2).n() }
    /**
     * Applies the RGB color space's opto-electronic transfer function to d.
     */
    override fun f(d: Double): Double { return (target as ColorSpace.`Rgb`).`oetf`.applyAsDouble(d) }
    override fun invoke(p1: Any?) { val p1 = p1 as v4.i0_2.c_2
    p1.onAvailableCommandsChanged((target as d5.g0_2).N) }
}
