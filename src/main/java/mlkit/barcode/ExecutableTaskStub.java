/*
 * Implements ExecutableTask through a single execute method.
 */
package mlkit.barcode;

public final class ExecutableTaskStub implements ExecutableTask {
    public final void execute() {
        throw null;
    }
}
