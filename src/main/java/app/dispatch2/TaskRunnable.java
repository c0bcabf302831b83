/*
 * Runs one deferred action picked by kind, casting target and payload per branch. Pair parts, a
 * d5.f or a Uri are passed on to members of the target.
 */
package app.dispatch2;

import android.net.Uri;
import android.util.Pair;

import d5.g1_2;

import m5.u_2;

import y4.c0;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            {
                ((DispatchTarget) target).getClass();
                throw null;
            }
            case 1:
            {
                g1_2.a_2 entry = (g1_2.a_2) target;
                Pair<Integer, u_2.b_2> e = (Pair<Integer, u_2.b_2>) payload;
                entry.this$0.h.B(e.first, e.second);
                break;
            }
            case 2:
            {
                f5.g_2.a_2 a = (f5.g_2.a_2) target;
                d5.f c = (d5.f) payload;
                a.getClass();
                // The empty synchronized block waits for any thread holding c's monitor. It also
                // sets up a happens-before link with that thread's release, so writes made under
                // that lock are visible before b.h(c).
                synchronized (c) {}
                f5.g_2 b = a.b;
                int ignored = c0.a_5;
                b.h(c);
                break;
            }
            case 3:
            {
                i5.b_2.b_3 a = (i5.b_2.b_3) target;
                Uri uri = (Uri) payload;
                // l is cleared before c(uri) so that call already sees the new value.
                a.l = false;
                a.c(uri);
                break;
            }
            // Any kind not 0 to 3, including negatives, lands here, so target must then be an
            // n5.b_2.a_2.
            default:
                ((n5.b_2.a_2) target).getClass();
                int ignored = n5.b_2.k;
                throw null;
        }
    }
}
