/*
 * Bundles one target object and one argument behind several callback interfaces, so one class can
 * act as a completable task, a video track factory, a listener event and a future resolver. Only
 * invoke and getDescription switch on the kind code. subscribe and apply ignore it and always cast
 * target and arg to the types they need, so a mismatched pairing fails with ClassCastException
 * when called.
 */
package app.dispatch;

import android.graphics.Point;
import android.os.SystemClock;
import android.util.Size;

import analytics.PlaybackListener;
import app.tasks.SettableSurfaceFuture;
import collect.FrozenList;
import collect.FrozenSequence;
import completable.CompletableCreator;
import futures.CallbackFuture;
import media.FormatGroup;
import media.MediaFormat;
import mediautil.ListenerList;
import rx.CompletableTask;
import source.MediaLoadInfo;
import trackselect.DefaultSelector;

import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource;
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON;

public final class ActionCallback implements CallbackFuture.Resolver, ListenerList.Event, DefaultSelector.TrackInfo.Factory, CompletableTask {

    public final int kind;
    public final Object target;

    public final Object arg;

    public ActionCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public void subscribe(CompletableCreator.Emitter emitter) {
        YLBigBangLocalDataSource dataSource = (YLBigBangLocalDataSource) this.target;
        YLBigBangJSON bigBangJSON = (YLBigBangJSON) this.arg;
        YLDefaultManager defaultManager = dataSource.defaultManager;
        try {
            String sku = defaultManager.getSku();
            // A null or empty SKU ends the task with an error and stores no ADID; the error
            // message text is kept as written.
            if (sku == null || sku.length() == 0) {
                emitter.onError(new NullPointerException("SKU\u304cnull\u307e\u305f\u306f\u7a7a\u6587\u5b57\u5217"));
            } else {
                defaultManager.setADID(sku, bigBangJSON.getAdid());
                emitter.onComplete();
            }
        } catch (Throwable e) {
            emitter.onError(e);
        }
    }

    @Override
    public FrozenSequence apply(int i, FormatGroup group, int[] supports) {
        DefaultSelector.Params params = (DefaultSelector.Params) this.target;
        // Entry i of the mixed-support array is passed unchanged to every track built for this
        // group.
        int[] mixedSupports = (int[]) this.arg;
        int mixedSupport = mixedSupports[i];
        int viewportWidth = params.viewportWidth;
        int viewportHeight;
        int maxPixels;
        // Smallest pixel count among the formats that still cover about 98% of the viewport.
        if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = params.viewportHeight) != Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
            for (int index = 0; index < group.length; index++) {
                MediaFormat format = group.formats[index];
                int width = format.width;
                if (width > 0) {
                    int height = format.height;
                    if (height > 0) {
                        int fitHeight;
                        int fitWidth;
                        // When the viewport may rotate and the format is landscape while the
                        // viewport is portrait, or the reverse, width and height are swapped
                        // before fitting.
                        if (params.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                            fitHeight = viewportWidth;
                            fitWidth = viewportHeight;
                        } else {
                            fitWidth = viewportWidth;
                            fitHeight = viewportHeight;
                        }
                        // Aspect ratios are compared by cross-multiplying instead of dividing. A
                        // relatively wider format fills fitWidth and gets a ceiling-divided
                        // height; otherwise it fills fitHeight. For a 1920x1080 viewport and a
                        // 1280x720 format, both products are 1382400, so the point is (1920,
                        // 1080).
                        int scaledWidth = width * fitHeight;
                        int scaledHeight = height * fitWidth;
                        Point point;
                        if (scaledWidth >= scaledHeight) {
                            int roundedHeight = (scaledHeight + width - 1) / width;
                            point = new Point(fitWidth, roundedHeight);
                        } else {
                            int roundedWidth = (scaledWidth + height - 1) / height;
                            point = new Point(roundedWidth, fitHeight);
                        }
                        int formatWidth = format.width;
                        int pixels = formatWidth * height;
                        // With that viewport the bounds are 1881 and 1058. A 1280x720 format fails
                        // them. A 1920x1080 format passes and sets maxPixels to 2073600. A
                        // 3840x2160 format also passes but has more pixels, so it is not kept.
                        if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                            maxPixels = pixels;
                        }
                    }
                }
            }
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        FrozenList.Builder builder = new FrozenList.Builder<>();
        for (int index = 0; index < group.length; index++) {
            MediaFormat format = group.formats[index];
            int width = format.width;
            int height;
            int pixelCount;
            if (width != -1 && (height = format.height) != -1) {
                pixelCount = width * height;
            } else {
                pixelCount = -1;
            }
            // With maxPixels at 2073600, 1280x720 and 1920x1080 are within and 3840x2160 or an
            // unknown size is not. If no format qualified, every format counts as within.
            boolean withinViewport = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
            int support = supports[index];
            builder.add(new DefaultSelector.VideoTrack(i, group, index, params, support, mixedSupport, withinViewport));
        }
        return builder.build();
    }

    @Override
    public void invoke(Object obj) {
        // Only kind 2 forwards a media event; any other kind just dereferences the listener, which
        // throws on null.
        switch (this.kind) {
            case 2:
                ((PlaybackListener) obj).onMediaEvent((PlaybackListener.EventTime) this.target, (MediaLoadInfo) this.arg);
                return;
            default:
                ((PlaybackListener) obj).getClass();
                return;
        }
    }

    @Override
    public final String getDescription(CallbackFuture.Completer completer) {
        switch (this.kind) {
            case 0:
                ((CameraXInitializer) this.target).getClass();
                SystemClock.elapsedRealtime();
                throw null;
            default:
                // Hands the completer to the surface future by storing it in its field, then
                // returns a label built from the size and the future's hash code.
                SettableSurfaceFuture surfaceFuture = (SettableSurfaceFuture) this.target;
                Size size = (Size) this.arg;
                surfaceFuture.surfaceCompleter = completer;
                return "SettableFuture size: " + size + " hashCode: " + surfaceFuture.hashCode();
        }
    }
}
