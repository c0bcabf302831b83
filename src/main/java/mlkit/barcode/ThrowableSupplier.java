/*
 * Abstract type whose subclasses each supply a Throwable through getThrowable.
 */
package mlkit.barcode;

public abstract class ThrowableSupplier {
    public abstract Throwable getThrowable();
}
