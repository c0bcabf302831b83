/*
 * Implements t_2.a_2; ViewActionRunnable's kind 0 calls onImageClosed.
 */
package app.dispatch2;

import app.dispatch.t_2;

public final class StubCallback implements t_2.a_2 {
    public void onImageClosed() {
        throw null;
    }
}
