/*
 * Resolves a typeface through paragraphIntrinsics.e and returns a ready value directly.
 */
package app.ui.fonts

import android.graphics.Typeface
import m2.z_2
import app.ui.fonts.d_2
import app.ui.fonts.j_2
import v0.t3_2

class TypefaceResolver (
    private val paragraphIntrinsics : d_2
) : Function4<m2.f?, m2.p_2, m2.n_2, m2.o_2, Typeface> {

    override fun invoke(p1: m2.f?, p2: m2.p_2, p3: m2.n_2, p4: m2.o_2): Typeface {
        // p3 and p4 are unwrapped to their a fields before the call.
        val result: t3_2 = paragraphIntrinsics.e.a(p1, p2, p3.a, p4.a)
        return when (result) {
            is z_2.a_2 -> {
                result.value as Typeface
            }

            else -> {
                // Results that may still change are chained in front of the earlier ones
                val pending = j_2(result, paragraphIntrinsics.j)
                paragraphIntrinsics.j = pending
                // Each result of another kind adds one link to paragraphIntrinsics.j, and the
                // typeface is read from the new link's c field.
                pending.c as Typeface
            }
        }

    }
}
