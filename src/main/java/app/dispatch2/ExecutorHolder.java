/*
 * Abstract holder that subclasses fill in to supply an Executor alongside two f0_2 objects.
 */
package app.dispatch2;

import java.util.concurrent.Executor;

import app.dispatch.f0_2;

public abstract class ExecutorHolder {
    public abstract f0_2.e_2 getRequestFactory();
    public abstract Executor getExecutor();
    public abstract f0_2.f getResultSink();
}
