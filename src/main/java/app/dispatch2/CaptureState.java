/*
 * Holds the completer ForwardingListener.d stores, plus a cancelled flag.
 */
package app.dispatch2;

public final class CaptureState {
    public v2.b_2.a_2<Void> pendingCallback;

    public boolean cancelled;
}
