/*
 * Runs one of several actions chosen by kind, reading target and arg as the objects each branch
 * needs. Kind 2 hands an exception to a listener entry's listener. Kind 3 schedules a delayed task
 * on a main-looper handler. Any kind above 3 passes a copy of table names to the observers held by
 * a client's tracker. The casts in each branch fix which target and arg types a caller must pair
 * with each kind, and a mismatch fails with ClassCastException when run.
 */
package app.dispatch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.m_2$a;
import androidx.room.m_2$b;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run; values 0 to 3 have their own cases and every other value takes
     * the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public ActionRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    ((SurfaceProvider) this.target).getClass();
                    throw null;
                }
            case 1:
                {
                    ImageSaver.SaveCallback saveCallback = (ImageSaver.SaveCallback) this.target;
                    Throwable error = (Exception) this.arg;
                    error.getMessage();
                    error.getCause();
                    CaptureController.SaveListener listener =
                            (CaptureController.SaveListener) ((SaveCallbackAdapter) saveCallback).delegate;
                    LogHelper.isLoggable(6, "ImageCapture");
                    listener.getClass();
                    throw null;
                }
            case 2:
                {
                    s5.ErrorDispatcher.ListenerEntry entry = (s5.ErrorDispatcher.ListenerEntry) this.target;
                    Exception error = (Exception) this.arg;
                    entry.getClass();
                    int sdkInt = y4.Platform.SDK_INT;
                    // The exception is delivered on whatever thread runs this action.
                    entry.listener.onError(error);
                    return;
                }
            case 3:
                {
                    ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.target;
                    Context context = (Context) this.arg;
                    initializer.getClass();
                    Handler handler = ProfileInstallerInitializer.b_2.a(Looper.getMainLooper());
                    // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the posted delay
                    // falls between 5000 and 5999 ms; for example, a draw of 250 posts after 5250
                    // ms.
                    int nextInt = new Random().nextInt(Math.max(1000, 1));
                    handler.postDelayed(new app.tasks.IndexedRunnable(3, context), nextInt + 5000);
                    return;
                }
            default:
                {
                    androidx.room.m_2 client = (androidx.room.m_2) this.target;
                    String[] tables = (String[]) this.arg;
                    int companionValue = m_2$b.b;
                    bl.NullChecks.checkNotNullParameter(client, "this$0");
                    bl.NullChecks.checkNotNullParameter(tables, "$tables");
                    androidx.room.k_2 tracker = client.b;
                    // The observers receive a copy, so later changes to the caller's array do not
                    // reach them.
                    String[] tablesCopy = Arrays.copyOf(tables, tables.length);
                    tracker.getClass();
                    bl.NullChecks.checkNotNullParameter(tablesCopy, "tables");
                    // Holding the observer map's monitor keeps the map from changing while the
                    // loop iterates it.
                    synchronized (tracker.k) {
                        Iterator<Map.Entry<androidx.room.k_2.c_2, androidx.room.k_2.d_2>> iterator = tracker.k.iterator();
                        while (true) {
                            // The iterator must be this map's entry iterator; any other iterator
                            // type fails the cast.
                            n.SafeMap.EntryIterator entries = (n.SafeMap.EntryIterator) iterator;
                            if (!entries.hasNext()) {
                                break;
                            }
                            Map.Entry entry = (Map.Entry) entries.next();
                            bl.NullChecks.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                            androidx.room.k_2.c_2 observer = (androidx.room.k_2.c_2) entry.getKey();
                            androidx.room.k_2.d_2 wrapper = (androidx.room.k_2.d_2) entry.getValue();
                            observer.getClass();
                            // Observers of the multi-instance client itself are skipped.
                            if (!(observer instanceof m_2$a)) {
                                wrapper.b(tablesCopy);
                            }
                        }
                        nk.UnitValue unit = nk.UnitValue.INSTANCE;
                        return;
                    }
                }
        }
    }
}
