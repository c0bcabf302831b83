/*
 * Camera handle whose only state is a settable completer for a void result.
 */
package app.tasks;

import camera.CameraHandle;

import futures.FutureBridge;

public final class CompleterHolder implements CameraHandle {
    public FutureBridge.ResultSetter<Void> completer;
}
