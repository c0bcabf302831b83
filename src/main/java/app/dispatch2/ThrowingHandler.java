/*
 * Pairs a Provider yielding a DispatchTarget with a handle method declared to throw i0_2.
 */
package app.dispatch2;

import app.dispatch.i0_2;

public final class ThrowingHandler {
    public abstract static class Provider {
        public abstract DispatchTarget provide();
    }

    public void handle(Provider provider) throws i0_2 {
        throw null;
    }
}
