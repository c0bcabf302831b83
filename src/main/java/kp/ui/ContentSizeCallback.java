package kp.ui;

import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

/**
 * Callback for when the size of the content in the main space changes.
 */
public final class ContentSizeCallback extends Lambda implements kotlin.jvm.functions.Function3 {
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
     * @return Unit instance.
     */
    @Override
    public final Object invoke(Object blueprint, Object previousSize, Object currentSize) {
        ViewBlueprint key = (ViewBlueprint) blueprint;
        IntSize previous = (IntSize) previousSize;
        IntSize current = (IntSize) currentSize;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        // Only one component of each packed size is forwarded; the other dimension is dropped.
        int previousValue = MainSpaceKt.heightOf(previous);
        int currentValue = MainSpaceKt.heightOf(current);
        // The state receives the blueprint as key, with the old value before the new one.
        state.onContentSizeChanged$YappliSDK_release(key, previousValue, currentValue);
        return kotlin.Unit.INSTANCE;
    }
}
