/*
 * Holds a lock, a done flag and a list of pending functions. Calling a sets the flag and runs each
 * queued function once, in insertion order. The executor argument is only checked for null and is
 * not stored.
 */
package androidx.activity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    /**
     * Becomes true once a has run, and stays true.
     */
    public boolean c;
    public final Function0<Unit> a;
    public final Object b;
    public final ArrayList d;

    public j_2(ComponentActivity.e_2 executor, c_2 callback) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.a = callback;
        this.b = new Object();
        this.d = new ArrayList<>();
    }

    public final void a() {
        synchronized (this.b) {
            this.c = true;
            // Pending functions run while the lock is held, so they must not block on another
            // thread that needs this lock.
            for (Function0 pending : (ArrayList<Function0>) this.d) {
                pending.invoke();
            }
            this.d.clear();
            Unit unit = Unit.INSTANCE;
        }
    }
}
