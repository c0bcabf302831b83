/*
 * Builds capture bundles whose stage list is fixed at construction; the factory wraps a single
 * default stage.
 */
package app.dispatch;

import cameraimpl.CaptureBundle;
import cameraimpl.CaptureStage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CaptureStages {
    public static ListCaptureStage createCaptureStage() {
        final CaptureStage[] array = { new CaptureStage.Default() };
        return new ListCaptureStage(Arrays.asList(array));
    }

    public static final class ListCaptureStage implements CaptureBundle {
        public final List<CaptureStage> captureStages;

        @Override
        public List<CaptureStage> getCaptureStages() {
            return captureStages;
        }

        public ListCaptureStage(final List<CaptureStage> list) {
            if (list != null && !list.isEmpty()) {
                // Copies before wrapping, so later edits to the caller's list do not reach the
                // bundle and callers of getCaptureStages cannot modify it.
                captureStages = Collections.unmodifiableList(new ArrayList(list));
                return;
            }
            // Null and empty lists both end here.
            throw new IllegalArgumentException("Cannot set an empty CaptureStage list.");
        }
    }
}
