/*
 * Base for back-press handlers. It keeps an enabled flag, an optional callback that runs on every
 * setEnabled call, and a thread-safe list of Cancellable registrations. remove cancels each
 * registration in the list. Subclasses supply handleOnBackPressed.
 */
package androidx.activity;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class k_2 {
    public Function0<Unit> c;
    public boolean a;
    public final CopyOnWriteArrayList<Cancellable> b;

    public k_2(boolean enabled) {
        this.a = enabled;
        this.b = new CopyOnWriteArrayList<>();
    }

    public abstract void handleOnBackPressed();

    public final boolean isEnabled() {
        return this.a;
    }

    public final void setEnabled(boolean enabled) {
        // The callback fires on every call, even when the value does not change.
        this.a = enabled;
        Function0<Unit> callback = this.c;
        if (callback != null) {
            callback.invoke();
        }
    }

    public final Function0<Unit> getEnabledChangedCallback$activity_release() {
        return this.c;
    }

    public final void addCancellable(Cancellable cancellable) {
        Intrinsics.checkNotNullParameter(cancellable, "cancellable");
        this.b.add(cancellable);
    }

    public final void removeCancellable(Cancellable cancellable) {
        Intrinsics.checkNotNullParameter(cancellable, "cancellable");
        this.b.remove(cancellable);
    }

    public final void remove() {
        // The iterator walks a snapshot of the list, so a cancel that removes itself from the list
        // does not cause a ConcurrentModificationException. This method does not clear the list.
        Iterator<Cancellable> it = this.b.iterator();
        while (it.hasNext()) {
            it.next().cancel();
        }
    }

    public final void setEnabledChangedCallback$activity_release(Function0<Unit> callback) {
        this.c = callback;
    }
}
