package kp.ui;

import al.q_2;

import bl.n_2;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import v0.u1_2;

/**
 * This class is used to notify the change of the offset.
 */
public final class OffsetChangeHandler extends n_2 implements al.l_2 {
    public final q_2<ViewBlueprint, t2.i_2, t2.i_2, nk.q_2> onOffsetChanged;
    public final ViewBlueprint blueprint;
    public final u1_2<Boolean> notifyEnabled;
    public final u1_2<t2.i_2> lastOffset;

    /**
     * Constructs a new OffsetChangeHandler object.
     *
     * @param onOffsetChanged The function to be invoked when the offset changes.
     * @param blueprint       The view blueprint object.
     * @param notifyEnabled   The state of the notification.
     * @param lastOffset      The state of the last offset.
     */
    public OffsetChangeHandler(q_2<? super ViewBlueprint, ? super t2.i_2, ? super t2.i_2, nk.q_2> onOffsetChanged, ViewBlueprint blueprint, u1_2<Boolean> notifyEnabled, u1_2<t2.i_2> lastOffset) {
        super(1);
        this.onOffsetChanged = (q_2<ViewBlueprint, t2.i_2, t2.i_2, nk.q_2>) onOffsetChanged;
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
        long offset2 = ((t2.i_2) offset).a;
        boolean booleanValue = notifyEnabled.getValue().booleanValue();
        u1_2<t2.i_2> stateHandle = lastOffset;
        // The callback fires only while notifications are enabled and the offset differs from the
        // stored one.
        if (booleanValue && !t2.i_2.a(offset2, stateHandle.getValue().a)) {
            // Read before the store below, so the callback gets the old offset first and the new
            // one second.
            long value = stateHandle.getValue().a;
            t2.i_2 previousOffset = new t2.i_2(value);
            t2.i_2 currentOffset = new t2.i_2(offset2);
            onOffsetChanged.invoke(blueprint, previousOffset, currentOffset);
        }
        // Stored on every call, even when disabled, so the first call after enabling compares
        // against the latest offset rather than a stale one.
        stateHandle.setValue(new t2.i_2(offset2));
        return nk.q_2.a;
    }
}
