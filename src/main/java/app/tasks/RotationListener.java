/*
 * When an output transform changes, computes the rotation relative to the camera handle and stores
 * it on the target surface if it differs. The three constructor objects are held untyped and cast
 * in onTransformChanged. Their runtime types must be a CameraHandle and two RotatableSurfaces.
 */
package app.tasks;

import analytics.AnalyticsCallback;

import camera.CameraHandle;
import camera.OutputRequest;

import playback.ListenerGroup;

import threads.ThreadChecks;

public final class RotationListener implements OutputRequest.TransformListener, ListenerGroup.Event {
    public final Object callback;
    public final Object owner;
    public final Object target;

    public RotationListener(AnalyticsCallback.EventInfo eventInfo, Object owner, Object target) {
        this.callback = eventInfo;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onTransformChanged(OutputRequest.Transform transform) {
        CameraHandle camera = (CameraHandle) this.callback;
        RotatableSurface ownerSurface = (RotatableSurface) this.owner;
        RotatableSurface targetSurface = (RotatableSurface) this.target;
        int rotation = transform.getRotationDegrees() - camera.getRotationDegrees();
        ownerSurface.getClass();
        // Normalize into [0, 360)
        int normalizedRotation = (rotation % 360 + 360) % 360;
        targetSurface.getClass();
        ThreadChecks.checkMainThread();
        // The rotation is written only after the main-thread check, and only when it changes.
        if (targetSurface.rotation != normalizedRotation) {
            targetSurface.rotation = normalizedRotation;
            targetSurface.getClass();
        }
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsCallback) listener).getClass();
    }
}
