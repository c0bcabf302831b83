package app.di;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DependencyUtils implements u5.r_2 {
    /**
     * Example: if str hashes to 5, hash is 3 and i is 31, the result is (5 + 3) * 31 = 248.
     * Overflow wraps silently in int arithmetic. A null str throws NullPointerException.
     */
    public static int combineHash(String str, int hash, int i) {
        return (str.hashCode() + hash) * i;
    }

    public static Map unmodifiableCopy(HashMap hashMap) {
        // The map is copied before wrapping, so later changes to hashMap do not show through the
        // returned view.
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    // Memoized provider for the singleton binding selected by id.
    public static jk.a_2 singletonProvider(SingletonComponentImpl singletonComponent, int id) {
        return ij.b_2.b(new SingletonComponentImpl.SwitchingProvider<>(singletonComponent, id));
    }

    @Override
    public u5.n_2[] a() {
        return new u5.n_2[]{new l6.g_2()};
    }
}
