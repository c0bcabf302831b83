package kp.ui;

import al.q_2;

import bl.n_2;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

/**
 * Callback for when the size of the content in the main space changes.
 */
public final class ContentSizeCallback extends n_2 implements q_2 {
    public final MainSpaceState state;

    /**
     * Creates a new instance of [ContentSizeCallback].
     *
     * @param state Main space state.
     */
    public ContentSizeCallback(MainSpaceState state) {
        super(3);
        this.state = state;
    }

    /**
     * Forwards one dimension of the previous and current size to the state.
     *
     * @param blueprint Blueprint of the content.
     * @param previousSize Previous size of the content.
     * @param currentSize Current size of the content.
     * @return q_2 instance.
     */
    @Override
    public final Object invoke(Object blueprint, Object previousSize, Object currentSize) {
        ViewBlueprint key = (ViewBlueprint) blueprint;
        long previous = ((t2.i_2) previousSize).a;
        long current = ((t2.i_2) currentSize).a;
        bl.l_2.f(key, "key");
        // Only one component of each packed size is forwarded; the other dimension is dropped.
        int previousValue = t2.i_2.b(previous);
        int currentValue = t2.i_2.b(current);
        // The state receives the blueprint as key, with the old value before the new one.
        state.onContentSizeChanged$YappliSDK_release(key, previousValue, currentValue);
        return nk.q_2.a;
    }
}
