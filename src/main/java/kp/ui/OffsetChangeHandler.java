package kp.ui;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntSize;

/**
 * This class is used to notify the change of the offset.
 */
public final class OffsetChangeHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public final Function3<ViewBlueprint, IntSize, IntSize, kotlin.Unit> onOffsetChanged;
    public final ViewBlueprint blueprint;
    public final MutableState<Boolean> notifyEnabled;
    public final MutableState<IntSize> lastOffset;

    /**
     * Constructs a new OffsetChangeHandler object.
     *
     * @param onOffsetChanged The function to be invoked when the offset changes.
     * @param blueprint       The view blueprint object.
     * @param notifyEnabled   The state of the notification.
     * @param lastOffset      The state of the last offset.
     */
    public OffsetChangeHandler(Function3<? super ViewBlueprint, ? super IntSize, ? super IntSize, kotlin.Unit> onOffsetChanged, ViewBlueprint blueprint, MutableState<Boolean> notifyEnabled, MutableState<IntSize> lastOffset) {
        super(1);
        this.onOffsetChanged = (Function3<ViewBlueprint, IntSize, IntSize, kotlin.Unit>) onOffsetChanged;
        this.blueprint = blueprint;
        this.notifyEnabled = notifyEnabled;
        this.lastOffset = lastOffset;
    }

    /**
     * Invokes the onOffsetChanged function if the notification is enabled and the offset has changed.
     *
     * @param offset The current offset.
     */
    @Override
    public final Object invoke(Object offset) {
        // The offset arrives boxed and is unpacked to its packed long value for comparison.
        IntSize offset2 = (IntSize) offset;
        boolean booleanValue = notifyEnabled.getValue().booleanValue();
        MutableState<IntSize> stateHandle = lastOffset;
        // The callback fires only while notifications are enabled and the offset differs from the
        // stored one.
        if (booleanValue && !offset2.equals(stateHandle.getValue())) {
            // Read before the store below, so the callback gets the old offset first and the new
            // one second.
            onOffsetChanged.invoke(blueprint, stateHandle.getValue(), offset2);
        }
        // Stored on every call, even when disabled, so the first call after enabling compares
        // against the latest offset rather than a stale one.
        stateHandle.setValue(offset2);
        return kotlin.Unit.INSTANCE;
    }
}
