// STAND-IN: there is no camera device on this host (Robolectric). These shadows, listed in
// robolectric.properties, give CameraX a camera that sees one picture file, the system property
// camera.picture (default stubs/camera/code.png, a QR code of a served URL; no file: it sees
// nothing): binding the use cases hands that picture to the image analysis once, and the torch
// switches without a light.
package li.yapp.sdk.stubs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

public final class CameraStandIn {

    @Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider$Companion")
    public static class ShadowProcessCameraProviderCompanion {
        @Implementation
        protected ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
            return Futures.immediateFuture(ReflectionHelpers.callConstructor(ProcessCameraProvider.class,
                    ReflectionHelpers.ClassParameter.from(
                            ReflectionHelpers.loadClass(ProcessCameraProvider.class.getClassLoader(),
                                    "androidx.camera.lifecycle.LifecycleCameraProviderImpl"), null)));
        }
    }

    @Implements(ProcessCameraProvider.class)
    public static class ShadowProcessCameraProvider {
        @Implementation
        protected void unbindAll() {
        }

        @Implementation
        protected Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
            // No camera opens, and the owner and selector are ignored; an ImageAnalysis whose
            // analyzer is already set gets this one picture once, and no later frames.
            Bitmap picture = picture(System.getProperty("camera.picture", "stubs/camera/code.png"));
            for (UseCase useCase : useCases) {
                if (useCase instanceof ImageAnalysis && picture != null) {
                    ShadowImageAnalysis analysis = Shadow.extract(useCase);
                    analysis.executor.execute(() -> analysis.analyzer.analyze(new PictureImageProxy(picture)));
                }
            }
            return (Camera) proxy(Camera.class, (method, args) -> {
                switch (method) {
                    case "getCameraControl":
                        // Every control call, such as turning on the torch, completes at once with
                        // null and changes nothing.
                        return proxy(CameraControl.class, (m, a) -> Futures.immediateFuture(null));
                    case "getCameraInfo":
                        // This reports a flash unit for any camera; other info queries give null.
                        return proxy(CameraInfo.class, (m, a) -> m.equals("hasFlashUnit") ? true : null);
                    default:
                        throw new UnsupportedOperationException(method);
                }
            });
        }
    }

    private static Bitmap picture(String file) {
        try {
            byte[] bytes = Files.readAllBytes(Paths.get(file));
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            return null;
        }
    }

    @Implements(ImageAnalysis.class)
    public static class ShadowImageAnalysis {
        Executor executor;
        ImageAnalysis.Analyzer analyzer;

        @Implementation
        protected void setAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
            this.executor = executor;
            this.analyzer = analyzer;
        }
    }

    /** A camera frame that is the picture, upright. */
    static final class PictureImageProxy implements ImageProxy {
        private final Bitmap picture;
        private Rect cropRect;

        PictureImageProxy(Bitmap picture) {
            this.picture = picture;
            this.cropRect = new Rect(0, 0, picture.getWidth(), picture.getHeight());
        }

        @Override
        public Bitmap toBitmap() {
            return picture;
        }

        @Override
        public ImageInfo getImageInfo() {
            return (ImageInfo) proxy(ImageInfo.class, (method, args) -> {
                switch (method) {
                    case "getTimestamp":
                        // These values are fixed, where CameraX gives the frame's sensor timestamp
                        // and its rotation.
                        return 0L;
                    case "getRotationDegrees":
                        return 0;
                    default:
                        return null;
                }
            });
        }

        @Override
        public int getWidth() {
            return picture.getWidth();
        }

        @Override
        public int getHeight() {
            return picture.getHeight();
        }

        @Override
        public int getFormat() {
            return ImageFormat.FLEX_RGBA_8888;
        }

        @Override
        public Rect getCropRect() {
            return cropRect;
        }

        @Override
        public void setCropRect(Rect rect) {
            cropRect = rect;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            // There are no planes and no media Image, unlike a CameraX frame, so only toBitmap
            // carries the pixels.
            return new PlaneProxy[0];
        }

        @Override
        public Image getImage() {
            return null;
        }

        @Override
        public void close() {
        }
    }

    interface Answer {
        Object answer(String method, Object[] args);
    }

    static Object proxy(Class<?> type, Answer answer) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "toString":
                    return type.getSimpleName();
                default:
                    return answer.answer(method.getName(), args);
            }
        });
    }
}
