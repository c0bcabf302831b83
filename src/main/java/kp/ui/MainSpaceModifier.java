package kp.ui;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.IntSize;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;

/**
 * Builds a modifier that reports changes of a blueprint's measured value to a callback.
 */
public final class MainSpaceModifier extends Lambda implements Function3 {
    /**
     * Callback invoked with the blueprint and the previous and current value.
     */
    public final Function3<ViewBlueprint, IntSize, IntSize, kotlin.Unit> content;

    /**
     * The view blueprint passed to the callback.
     */
    public final ViewBlueprint blueprint;

    /**
     * Creates a new instance of this class.
     *
     * @param content The callback invoked when the value changes.
     * @param blueprint The view blueprint passed to the callback.
     */
    public MainSpaceModifier(Function3<? super ViewBlueprint, ? super IntSize, ? super IntSize, kotlin.Unit> content, ViewBlueprint blueprint) {
        super(3);
        this.content = (Function3<ViewBlueprint, IntSize, IntSize, kotlin.Unit>) content;
        this.blueprint = blueprint;
    }

    /**
     * Creates the modifier.
     *
     * @param modifier The modifier to extend.
     * @param composer The composer.
     * @param changes The changed flags (ignored).
     * @return The resulting modifier.
     */
    @Override
    public final Object invoke(Object modifier, Object composer, Object changes) {
        androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) modifier;
        Composer composer2 = (Composer) composer;
        ((Number) changes).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier2, "$this$composed");
        // Each start group pairs with a later endReplaceableGroup(); they must stay balanced or the
        // composition slots shift.
        composer2.startReplaceableGroup(1927642403);

        composer2.startReplaceableGroup(-1182568113);
        Object value = composer2.rememberedValue();
        Object empty = Composer.Companion.getEmpty();

        // The sentinel marks an empty slot, so the state is created only on first composition and
        // then reused.
        if (value == empty) {
            // Starts false, so offset changes are not reported until TrueStateSetter has run once.
            value = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer2.updateRememberedValue(value);
        }

        MutableState<Boolean> state = (MutableState<Boolean>) value;
        composer2.endReplaceableGroup();

        composer2.startReplaceableGroup(-1182568055);
        Object value2 = composer2.rememberedValue();
        if (value2 == empty) {
            // The stored offset starts at (0, 0), so the first enabled change is reported from the
            // origin.
            value2 = SnapshotStateKt.mutableStateOf(MainSpaceKt.zeroIntSize(), SnapshotStateKt.structuralEqualityPolicy());
            composer2.updateRememberedValue(value2);
        }

        MutableState<IntSize> lastSizeState = (MutableState<IntSize>) value2;
        composer2.endReplaceableGroup();

        composer2.startReplaceableGroup(-1182567982);
        Object value3 = composer2.rememberedValue();
        if (value3 == empty) {
            // Remembered with no keys, since it only captures the state made above.
            value3 = new TrueStateSetter(state);
            composer2.updateRememberedValue(value3);
        }

        kotlin.jvm.functions.Function1 trueStateSetter = (kotlin.jvm.functions.Function1) value3;
        composer2.endReplaceableGroup();

        // The positioning callback flips the flag to true, which enables reporting.
        androidx.compose.ui.Modifier modifier3 = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(modifier2, trueStateSetter);
        composer2.startReplaceableGroup(-1182567928);

        Function3<ViewBlueprint, IntSize, IntSize, kotlin.Unit> content = this.content;
        // The handler is rebuilt when either the callback or the blueprint changes, so it never
        // calls a stale callback.
        boolean changedContent = composer2.changedInstance(content);
        ViewBlueprint blueprint = this.blueprint;
        boolean changedBlueprint = composer2.changed(blueprint) | changedContent;
        Object value4 = composer2.rememberedValue();

        if (changedBlueprint || value4 == empty) {
            // Shares the same flag and offset states, so a rebuilt handler keeps the last known
            // offset.
            value4 = new OffsetChangeHandler(content, blueprint, state, lastSizeState);
            composer2.updateRememberedValue(value4);
        }

        kotlin.jvm.functions.Function1 offsetChangeHandler = (kotlin.jvm.functions.Function1) value4;
        composer2.endReplaceableGroup();

        androidx.compose.ui.Modifier modifier4 = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifier3, offsetChangeHandler);
        // Closes the group opened on entry.
        composer2.endReplaceableGroup();

        return modifier4;
    }
}
