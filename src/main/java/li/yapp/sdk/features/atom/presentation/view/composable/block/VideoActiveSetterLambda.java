/*
 * Writes each boolean it receives into a captured Compose state, so composables and effects that
 * read that state see the new active flag on their next pass.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VideoActiveSetterLambda extends Lambda implements Function1 {
    public final MutableState<Boolean> $activeState$delegate;

    public VideoActiveSetterLambda(MutableState<Boolean> activeState) {
        super(1);
        this.$activeState$delegate = activeState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object activeArg) {
        // The argument must be a non-null Boolean, or the cast or the unboxing fails.
        boolean active = ((Boolean) activeArg).booleanValue();
        this.$activeState$delegate.setValue(active);
        return Unit.INSTANCE;
    }
}
