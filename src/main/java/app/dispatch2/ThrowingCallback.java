/*
 * Offers an apply method over any value, declared to throw i0_2.
 */
package app.dispatch2;

import app.dispatch.i0_2;

public final class ThrowingCallback {
    public Object apply(Object value) throws i0_2 {
        throw null;
    }
}
