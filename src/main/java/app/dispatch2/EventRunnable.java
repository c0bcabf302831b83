/*
 * Runs one deferred action picked by kind, casting target and payload to suit that branch. Kind 1
 * passes a t0_2 value to the onVideoSizeChanged callback held in the target's b field.
 */
package app.dispatch2;

import bl.l_2;

import s5.n_2;

import v4.t0_2;

import y4.c0;

public final class EventRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public EventRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            {
                ((DispatchTarget) target).getClass();
                throw null;
            }
            case 1:
            {
                // getClass() on target dereferences it, so a null target fails with
                // NullPointerException before the callback runs.
                n_2.a_2 listener = (n_2.a_2) target;
                t0_2 arg = (t0_2) payload;
                listener.getClass();
                int ignored = c0.a_5;
                listener.b.onVideoSizeChanged(arg);
                break;
            }
            // Any kind other than 0 or 1, including negative values, lands here, and payload must
            // then be a String.
            default:
                a3.e_2.f(target);
                String query = (String) payload;
                l_2.f(null, "this$0");
                l_2.f(query, "$query");
                throw null;
        }
    }
}
