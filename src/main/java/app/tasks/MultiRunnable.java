/*
 * Holds a kind code and two objects, target and other, whose expected types depend on the kind.
 * run casts both to the types of the chosen branch and performs one action. The actions are
 * delivering a pending pair to a player host, dispatching a payload to a listener, running a
 * command and then advancing a transaction executor, installing a value source, or reporting a
 * player failure to each listener. A kind that does not match the object types fails with
 * ClassCastException.
 */
package app.tasks;

import androidx.room.TransactionExecutor;

import callbacks.PlayerEventListener;

import casts.CastChecks;

import components.ProvidedValue;

import config.Defaults;

import deferred.PendingHandler;

import events.EventPayload;

import inject.ValueSource;

import kotlin.jvm.internal.Intrinsics;

import playback.PlaybackUtil;

import player.PlayerHost;

import source.SourceEvents;

import youtube.PlayerBridge;
import youtube.PlayerFailure;

public final class MultiRunnable implements Runnable {
    /**
     * Unlisted values, including 1 and 2, take the default branch, which expects a PlayerBridge
     * and a PlayerFailure.
     */
    public final int kind;
    public final Object target;
    public final Object other;

    public MultiRunnable(int kind, Object target, Object other) {
        this.kind = kind;
        this.target = target;
        this.other = other;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object other = this.other;
        switch (kind) {
            case 0:
                CastChecks.check(target);
                throw null;
            case 3:
                PlayerHost.Pending pending = (PlayerHost.Pending) target;
                PlayerHost host = (PlayerHost) other;
                host.handle(pending.first, pending.second);
                return;
            case 4:
                CastChecks.check(target);
                int defaultFlags = Defaults.DEFAULT_FLAGS;
                throw null;
            case 5:
                SourceEvents.Dispatcher dispatcher = (SourceEvents.Dispatcher) target;
                EventPayload payload = (EventPayload) other;
                // getClass acts only as a null check: a null dispatcher throws here, before the
                // listener is reached.
                dispatcher.getClass();
                int apiLevel = PlaybackUtil.API_LEVEL;
                dispatcher.listener.onEvent(payload);
                return;
            case 6:
                Runnable command = (Runnable) target;
                TransactionExecutor executor = (TransactionExecutor) other;
                Intrinsics.checkNotNullParameter(command, "$command");
                Intrinsics.checkNotNullParameter(executor, "this$0");
                // finally makes scheduleNext run even when the command throws, so a failing task
                // does not leave the executor's queue stalled. The exception still propagates to
                // whoever runs this.
                try {
                    command.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            case 7:
                ProvidedValue providedValue = (ProvidedValue) target;
                ValueSource valueSource = (ValueSource) other;
                // A delegate other than EMPTY means a value was already provided, so a second
                // provide on the same ProvidedValue throws IllegalStateException.
                if (providedValue.delegate != ProvidedValue.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                PendingHandler pendingHandler;
                // Taking and clearing the pending handler happens under the same lock as setting
                // the delegate. Readers that use that lock see either the old handler with no
                // delegate, or the new delegate with no handler.
                synchronized (providedValue) {
                    pendingHandler = providedValue.pendingHandler;
                    providedValue.pendingHandler = null;
                    providedValue.delegate = valueSource;
                }
                pendingHandler.getClass();
                return;
            default:
                PlayerBridge bridge = (PlayerBridge) target;
                PlayerFailure playerError = (PlayerFailure) other;
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                Intrinsics.checkNotNullParameter(playerError, "$playerError");
                PlayerBridge.Callbacks callbacks = bridge.callbacks;
                // Every listener receives the same instance and failure, in the order getListeners
                // returns them. A listener that throws stops delivery to the rest.
                for (PlayerEventListener listener : callbacks.getListeners()) {
                    listener.onError(callbacks.getInstance(), playerError);
                }
                return;
        }
    }
}
