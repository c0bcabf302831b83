/*
 * Static helpers used while wiring the components, held in a class that also serves as a media
 * extractors factory offering MP4 parsing alone.
 */
package app.di;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.Mp4Extractor;

import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class DependencyUtils implements ExtractorsFactory {
    public static int combineHash(String str, int hash, int i) {
        // Example: "a" has hashCode 97, so combineHash("a", 1, 31) gives (97 + 1) * 31 = 3038.
        // Large results wrap on int overflow, and a null string throws NullPointerException.
        return (str.hashCode() + hash) * i;
    }

    public static Map unmodifiableCopy(HashMap hashMap) {
        // The map is copied first, so later changes to the source do not show through the returned
        // read-only view.
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    // Memoized provider for the singleton binding selected by id.
    public static Provider singletonProvider(SingletonComponentImpl singletonComponent, int id) {
        // Each call wraps a new switching provider, so memoization holds per returned provider,
        // not per id.
        return DoubleCheck.provider(new SingletonComponentImpl.SwitchingProvider<>(singletonComponent, id));
    }

    @Override
    public Extractor[] createExtractors() {
        // Returns a new array on each call holding a single Mp4Extractor, so only MP4 streams can
        // be parsed.
        return new Extractor[]{new Mp4Extractor()};
    }
}
