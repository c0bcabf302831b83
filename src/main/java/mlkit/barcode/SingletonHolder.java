/*
 * Creates the shared instance on the first ensureInstance call. Synchronization stops concurrent
 * first calls from each building one.
 */
package mlkit.barcode;

public final class SingletonHolder {
    public static SingletonHolder instance;

    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new SingletonHolder();
        }
    }
}
