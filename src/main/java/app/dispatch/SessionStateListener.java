/*
 * Close listener that raises its owner's pending count under the owner's lock, then passes the
 * frame to onFrameClosed after releasing the lock.
 */
package app.dispatch;

import cameraimpl.ImageFrame;

public final class SessionStateListener implements ImageFrame.OnCloseListener {
    public final ImageFrameQueue owner;


    public SessionStateListener(ImageFrameQueue owner) {
        this.owner = owner;
    }

    @Override
    public void onClosed(ImageFrame s){
        synchronized(owner.lock){
            owner.pendingCount++;
        }
        this.owner.onFrameClosed(s);}
}
