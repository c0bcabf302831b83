/*
 * Bundles several small factory and callback implementations behind one type code, and only b
 * reads that code. Type 1 rebuilds a v4.w_2.c_2 from a start, an end and three boolean flags, and
 * checks the two positions first. Other types rebuild a v4.s0_2 from an optional list of bundles.
 * a looks up the MIDI extractor constructor by class name, accept calls a() on its argument, and
 * apply returns null whatever it receives.
 */
package app.dispatch;

import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public final class FlexibleDispatcher implements o.a_2, v4.i_2.a_2, y4.g_2, u5.j_2.a_2.a_3, uc.a_2.a_3 {
    public final int type;

    public FlexibleDispatcher(int type) {
        this.type = type;
    }

    @Override
    public final Constructor a() throws ClassNotFoundException, NoSuchMethodException {
        int[] extractorOrder = u5.j_2.e;
        // The MIDI extractor is an optional module, so it is looked up reflectively
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(u5.n_2.class).getConstructor(new Class[0]);
    }

    @Override
    public final void accept(Object obj) {
        ((g5.g_2.a_2) obj).a();
    }

    @Override
    public final Object apply(Object obj) {
        Void ignored = (Void) obj;
        return null;
    }

    @Override
    public final v4.i_2 b(Bundle bundle) {
        switch (this.type) {
            case 1:
                v4.w_2.b_2.a_2 builder = new v4.w_2.b_2.a_2();
                v4.w_2.b_2 defaults = v4.w_2.b_2.i;
                long defaultStart = defaults.d;
                // Missing keys fall back to the fields of the shared defaults instance. A negative
                // start clears valid before it is passed to y4.a_2.b.
                long start = bundle.getLong(v4.w_2.b_2.j, defaultStart);
                boolean valid = true;
                if (start < 0) {
                    valid = false;
                }
                y4.a_2.b(valid);
                builder.a = start;
                long defaultEnd = defaults.e;
                long end = bundle.getLong(v4.w_2.b_2.k, defaultEnd);
                // Long.MIN_VALUE is allowed as an end, but any other negative end clears valid.
                // valid is never reset, so a bad start also fails this second check.
                if (end != Long.MIN_VALUE && end < 0) {
                    valid = false;
                }
                y4.a_2.b(valid);
                builder.b = end;
                builder.c = bundle.getBoolean(v4.w_2.b_2.l, defaults.f);
                builder.d = bundle.getBoolean(v4.w_2.b_2.m, defaults.g);
                builder.e = bundle.getBoolean(v4.w_2.b_2.n, defaults.h);
                return new v4.w_2.c_2(builder);
            default:
                ArrayList<Bundle> parcelableArrayList = bundle.getParcelableArrayList(v4.s0_2.f);
                xe.n0_2 items = xe.n0_2.h;
                // Without the list key the shared xe.n0_2.h value is used. Otherwise each bundle
                // is converted through y4.c_2.a with v4.s0_2.a_2.m.
                if (parcelableArrayList != null) {
                    items = y4.c_2.a(v4.s0_2.a_2.m, parcelableArrayList);
                }
                return new v4.s0_2(items);
        }
    }
}
