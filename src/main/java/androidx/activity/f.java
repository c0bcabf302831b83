/*
 * Runs one of several unrelated one-shot actions on a stored target, selected by an integer code.
 * Codes 0 to 5 have their own case and any other code is treated as a stampcard fragment refresh.
 * Most cases are single calls on the target. The flush-counting case works under the target's
 * lock, so its counter and error field stay consistent with other code that takes the same lock.
 */
package androidx.activity;

import android.os.HandlerThread;

import codec.CodecCallback;

import compat.ParcelableVersionCreator;

import dispatch.PendingOperation;
import dispatch.SurfaceRequest;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment;

public final class f implements Runnable {
    public final int d;
    public final Object e;

    public f(int action, Object target) {
        this.d = action;
        this.e = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.d;
        Object target = this.e;
        switch (action) {
            case 0:
                ComponentActivity.f executor = (ComponentActivity.f) target;
                Runnable runnable = executor.e;
                // Runs the stored runnable at most once and then clears it. If run throws, the
                // field is left set.
                if (runnable != null) {
                    runnable.run();
                    executor.e = null;
                    return;
                }
                return;
            case 1:
                ((PendingOperation) target).execute();
                return;
            case 2:
                ((HandlerThread) target).quitSafely();
                return;
            case 3:
                ((SurfaceRequest) target).surfaceFuture.cancel(true);
                return;
            case 4:
                CodecCallback codecCallback = (CodecCallback) target;
                // Nothing happens after shutdown. Otherwise each run takes one pending flush off
                // the count: with a count of 2 it drops to 1 and nothing else happens, a count of
                // 1 drops to 0 and triggers flushInternal, and a count of 0 drops to -1 and
                // records an IllegalStateException.
                synchronized (codecCallback.lock) {
                    if (!codecCallback.shutDown) {
                        long remaining = codecCallback.pendingFlushCount - 1;
                        codecCallback.pendingFlushCount = remaining;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                // Java monitors are reentrant, so taking the same lock again here
                                // does not block.
                                synchronized (codecCallback.lock) {
                                    codecCallback.internalException = illegalStateException;
                                }
                                return;
                            }
                            codecCallback.flushInternal();
                        }
                    }
                }
                return;
            case 5:
                // Always ends in a NullPointerException.
                ParcelableVersionCreator.circularRevealAsDispatcher(target);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            default:
                YLStampcardFragment fragment = (YLStampcardFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Refreshes the stamps of the fragment held as the target.
                fragment.updateStamps();
                return;
        }
    }
}
