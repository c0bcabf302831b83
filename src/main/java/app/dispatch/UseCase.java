/*
 * Abstract base holding a use case's options, a set of state listeners and a state value. Getters
 * read the image format, name and rotation from the stored options. notifyState turns the state
 * into activate or deactivate callbacks. bindSessionConfig stamps this use case's class on the
 * surfaces of a session configuration that have none yet.
 */
package app.dispatch;

import android.graphics.Matrix;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public abstract class UseCase {
    /** Set of listeners that receive notifications for changes in use case state. */
    public final HashSet<UseCaseCallback> listeners = new HashSet<>();
    /**
     * Monitor taken by getAttachedCamera and getCameraState; the listener set and state are
     * accessed without it.
     */
    public final Object lock = new Object();

    /**
     * Starts at 2; notifyState converts it with EnumOrdinals.ordinal before choosing callbacks.
     */
    public int state = 2;

    public r.UseCaseOptions<?> config;

    public UseCase(r.UseCaseOptions<?> config) {
        new Matrix();
        new ArrayList<>();
        ArrayList deviceStateCallbacks = new ArrayList<>(0);
        ArrayList sessionStateCallbacks = new ArrayList<>(0);
        ArrayList errorListeners = new ArrayList<>(0);
        ArrayList singleCaptureCallbacks = new ArrayList<>(0);
        HashSet surfaceSet = new HashSet<>();
        r.MutableOptions options = r.MutableOptions.create();
        ArrayList captureCallbacks = new ArrayList<>();
        ArrayMap tagMap = new ArrayMap<>();
        r.TagBundle tagBundle = new r.MutableTagBundle(tagMap);
        Object templateOption = r.CaptureRequestConfig.TEMPLATE_OPTION;
        ArrayList surfaces = new ArrayList<>(surfaceSet);
        r.ImmutableOptions immutableOptions = r.ImmutableOptions.from(options);
        r.TagBundle emptyBundle = r.TagBundle.EMPTY;
        ArrayMap tagCopy = new ArrayMap<>();
        for (String key : (Set<String>) tagMap.keySet()) {
            tagCopy.put(key, tagBundle.getTag(key));
        }
        Object emptyTag = r.TagBundle.EMPTY;
        new r.CaptureRequestConfig(surfaces, immutableOptions, -1, captureCallbacks);
        Collections.unmodifiableList(deviceStateCallbacks);
        Collections.unmodifiableList(sessionStateCallbacks);
        Collections.unmodifiableList(errorListeners);
        Collections.unmodifiableList(singleCaptureCallbacks);
        // The given options are stored as is and back getImageFormat, getName and
        // getRelativeRotation.
        this.config = config;
    }

    /**
     * Gets the currently attached camera; there is none, so null is returned.
     */
    public final r.CameraHandle getAttachedCamera() {
        synchronized (lock) {
            return null;
        }
    }

    /**
     * Gets the current camera state.
     */
    public final r.CameraStateInfo getCameraState() {
        r.CameraStateInfo cameraState;
        synchronized (lock) {
            cameraState = r.CameraStateInfo.DEFAULT;
        }
        return cameraState;
    }

    /**
     * Gets the camera id of the camera this use case is currently bound to.
     */
    public final String getCameraId() {
        r.CameraHandle camera = getAttachedCamera();
        androidx.fragment.app.a1_2.u(
                camera,
                "No camera attached to use case: " + this);
        return camera.getCameraInfo().getCameraId();
    }

    public final int getImageFormat() {
        return config.getInputFormat();
    }

    /**
     * Gets the name of this use case.
     */
    public final String getName() {
        r.ReadableOptions options = config;
        // Passed as the default for the target name option; with a hash code of 12345 it reads
        // <UnknownUseCase-12345>.
        String fallback = "<UnknownUseCase-" + hashCode() + ">";
        String name = (String) options.retrieveOption(v.TargetNameConfig.OPTION_TARGET_NAME, fallback);
        // A null name from the options raises NullPointerException here rather than reaching
        // callers.
        Objects.requireNonNull(name);
        return name;
    }

    /**
     * Gets the rotation of the attached camera's sensor relative to the target rotation.
     */
    public final int getRelativeRotation(r.CameraHandle cameraInternal) {
        CameraDetails cameraInfoInternal = cameraInternal.getCameraInfo();
        // The cast requires the options to be image output options, and the camera info converts
        // the target rotation they hold into the relative sensor rotation.
        int targetRotation = ((r.ImageOutputOptions) config).getTargetRotation();
        return cameraInfoInternal.getSensorRotation(targetRotation);
    }

    /**
     * Notifies the listeners of the current state.
     */
    public final void notifyState() {
        int ordinal = EnumOrdinals.ordinal(this.state);
        HashSet<UseCaseCallback> callbacks = listeners;
        // Ordinal 0 notifies onDeactivate and ordinal 1 notifies onActivate on every listener,
        // while any other ordinal notifies none. Because the listeners are in a HashSet, they are
        // called in no fixed order.
        if (ordinal != 0) {
            if (ordinal == 1) {
                for (UseCaseCallback callback : callbacks) {
                    callback.onActivate();
                }
            }
        } else {
            for (UseCaseCallback callback : callbacks) {
                callback.onDeactivate();
            }
        }
    }

    /**
     * Binds the {@link r.SessionSettings} to the {@link UseCase}
     */
    public final void bindSessionConfig(r.SessionSettings attachedSessionConfig) {
        ArrayList surfaces = new ArrayList<>();
        for (r.SessionSettings.OutputConfig surfaceTemplate : attachedSessionConfig.outputConfigs) {
            surfaces.add(surfaceTemplate.getSurface());

            // Shared surfaces follow their output's main surface, so two outputs with one shared
            // surface each give four entries.
            for (r.PendingSurface s : surfaceTemplate.getSharedSurfaces()) {
                surfaces.add(s);
            }
        }

        for (Iterator iterator = Collections.unmodifiableList(surfaces).iterator(); iterator.hasNext();) {
            r.PendingSurface m = (r.PendingSurface) iterator.next();
            // Only surfaces without a containerClass get this class, so a surface that already has
            // one keeps it.
            if (m.containerClass == null) {
                m.containerClass = getClass();
            }
        }
    }

    /**
     * Callback for use case state changes.
     */
    public interface UseCaseCallback {
        /**
         * Called by notifyState when the state's ordinal is 1.
         */
        void onActivate();


        /**
         * Called by notifyState when the state's ordinal is 0.
         */
        void onDeactivate();


        void onReset();
    }

    public interface UseCaseListener {
    }
}
