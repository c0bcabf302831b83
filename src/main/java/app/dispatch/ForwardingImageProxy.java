/*
 * Abstract wrapper that forwards image, width, height and close to another KeyMapHolder and lets
 * callers register listeners that are told after each close.
 */
package app.dispatch;

import android.media.Image;

import java.util.HashSet;

public abstract class ForwardingImageProxy implements KeyMapHolder {
    /**
     * Guards closeListeners, which may be changed and read from different threads.
     */
    public final Object lock = new Object();

    public final HashSet<OnImageCloseListener> closeListeners = new HashSet<>();

    public final KeyMapHolder wrappedImage;

    /**
     * Use this to handle callbacks triggered from {@link #close()}.
     */
    public interface OnImageCloseListener {
        /**
         * The callback method for close events on the wrapped images released by callers.
         *
         * @param image This {@link KeyMapHolder}.
         */
        void onImageClosed(KeyMapHolder image);
    }

    public ForwardingImageProxy(KeyMapHolder image) {
        wrappedImage = image;
    }

    @Override
    public final Image getImage() {
        return wrappedImage.getImage();
    }

    /**
     * A listener already in the set is not added twice, so it is notified once per close.
     */
    public final void addCloseListener(OnImageCloseListener listener) {
        synchronized (lock) {
            closeListeners.add(listener);
        }
    }

    @Override
    public void close() {
        wrappedImage.close();

        HashSet<OnImageCloseListener> closeListenersCopy;
        synchronized (lock) {
            // Listeners are copied under the lock and called outside it, so a listener may add
            // listeners without blocking or disturbing this loop.
            closeListenersCopy = new HashSet<>(closeListeners);
        }

        for (OnImageCloseListener listener : closeListenersCopy) {
            listener.onImageClosed(this);
        }
    }

    @Override
    public int getHeight() {
        return wrappedImage.getHeight();
    }

    @Override
    public int getWidth() {
        return wrappedImage.getWidth();
    }
}
