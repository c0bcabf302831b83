/*
 * Runs one deferred job on one target, chosen by an integer kind. The jobs are closing a rotatable
 * surface, invoking a function, showing the soft keyboard for a view, loading emoji metadata from
 * a font request, releasing a listener registry entry, or resetting a Room invalidation tracker.
 * The emoji job fetches font info, builds a typeface and a memory-mapped font buffer, and reads
 * them into a MetadataRepo. It reports success or failure to the loader's callback under the
 * loader's lock and cleans up the loader either way.
 */
package app.tasks;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataListReader;
import androidx.emoji2.text.MetadataRepo;
import androidx.room.CallbackHost;
import androidx.room.InvalidationTracker;

import fonts.FontResult;

import java.io.Closeable;
import java.nio.MappedByteBuffer;
import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import player.EntryListener;
import player.ListenerRegistry;

import tracing.TraceHelper;

import typeface.FontFileMapper;
import typeface.TypefaceFactory;

public final class TaskRunnable implements Runnable {
    /**
     * Kinds 0 to 5 pick a job; any other value treats the target as a CallbackHost.
     */
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Takes the tracker lock first and the table tracker's lock inside it. Other code that holds
     * both locks must take them in the same order, or the two can deadlock.
     */
    private final void reset() {
        try {
            InvalidationTracker tracker = (InvalidationTracker) this.target;
            synchronized (tracker.trackerLock) {
                tracker.initialized = false;
                InvalidationTracker.ObservedTableTracker tableTracker = tracker.observedTableTracker;
                synchronized (tableTracker) {
                    // All trigger flags are cleared and needsSync is set, so the table tracker
                    // records that its triggers must be synced again.
                    Arrays.fill(tableTracker.triggerStates, false);
                    tableTracker.needsSync = true;
                }
                Closeable cleanupStatement = tracker.cleanupStatement;
                if (cleanupStatement != null) {
                    // close can throw a checked IOException. The catch below passes any Throwable
                    // through sneakyThrow, so it leaves reset unwrapped.
                    cleanupStatement.close();
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((RotatableSurface) this.target).close();
                return;
            case 1:
                Function0 function = (Function0) this.target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke();
                return;
            case 2:
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 3:
                FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader =
                        (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) this.target;
                synchronized (loader.mLock) {
                    // A null callback means there is nobody to report to, so the font fetch is
                    // skipped entirely.
                    if (loader.mCallback == null) {
                        return;
                    }
                }
                try {
                    FontResult font = loader.retrieveFontInfo();
                    int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.mLock) {
                        }
                    }
                    // Only result code 0 continues. Any other value, 2 included, throws here, and
                    // the outer catch reports the failure through onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo metadataRepo;
                    try {
                        // Trace sections nest: buildTypeface opens first and MetadataRepo.create
                        // opens inside it. Each path below closes the inner section before the
                        // outer one, and a failure before the inner section opens closes only the
                        // outer one.
                        TraceHelper.Sections.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontRequestEmojiCompatConfig.FontProviderHelper helper = loader.mFontProviderHelper;
                        Context context = loader.mContext;
                        helper.getClass();
                        FontResult[] fonts = {font};
                        Typeface typeface = TypefaceFactory.impl.createTypeface(context, fonts, 0);
                        MappedByteBuffer buffer = FontFileMapper.mapFile(loader.mContext, font.uri);
                        // A null buffer or typeface becomes a RuntimeException, so it reaches
                        // onFailed like any other error.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            TraceHelper.Sections.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new MetadataRepo(typeface, MetadataListReader.read(buffer));
                        } catch (Throwable th) {
                            TraceHelper.Sections.endSection();
                            throw th;
                        }
                        TraceHelper.Sections.endSection();
                    } catch (Throwable th) {
                        TraceHelper.Sections.endSection();
                        throw th;
                    }
                    TraceHelper.Sections.endSection();
                    synchronized (loader.mLock) {
                        // The callback is read again under the lock after the unlocked work, and
                        // the result is dropped if the callback is null by then.
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.mCallback;
                        if (callback != null) {
                            callback.onLoaded(metadataRepo);
                        }
                    }
                    // cleanUp runs on both the success path and the failure path.
                    loader.cleanUp();
                } catch (Throwable th2) {
                    synchronized (loader.mLock) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.mCallback;
                        if (callback != null) {
                            callback.onFailed(th2);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            case 4:
                ListenerRegistry.Entry entry = (ListenerRegistry.Entry) this.target;
                // The released flag makes release idempotent: a second run does nothing. The
                // listener is told before the entry is removed from the registry's entries.
                if (!entry.released) {
                    EntryListener listener = entry.listener;
                    if (listener != null) {
                        listener.onReleased(entry.value);
                    }
                    entry.this$0.entries.remove(entry);
                    entry.released = true;
                    return;
                }
                return;
            case 5:
                reset();
                return;
            default:
                Intrinsics.checkNotNullParameter((CallbackHost) this.target, "this$0");
                throw null;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T erases to Throwable, so the original exception is thrown
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
