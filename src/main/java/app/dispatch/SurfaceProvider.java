/*
 * Surface listener that holds an output surface and a void completer.
 */
package app.dispatch;

public final class SurfaceProvider implements r.SurfaceListener {

    public OutputSurface holder;

    public v2.FutureAdapter.Completer<Void> surfaceFuture;

    public final void onReset() {
        throw null;
    }

}
