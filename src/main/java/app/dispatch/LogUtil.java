/*
 * Levels 3 and above always count as loggable; lower levels defer to Log.isLoggable for the tag.
 */
package app.dispatch;

import android.util.Log;

public final class LogUtil {
    public static boolean isLoggable(final int levelRequested, final String tag) {
        return levelRequested >= 3 || Log.isLoggable(tag, levelRequested);
    }
}
