/*
 * Float consumer that ignores its argument, including null, and returns Unit. It holds no state,
 * so one shared INSTANCE is exposed.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import core.Unit;

import functions.Function1;

import runtime.Lambda;

public final class SpeedNoOpLambda extends Lambda implements Function1<Float, Unit> {
    public static final SpeedNoOpLambda INSTANCE = new SpeedNoOpLambda();

    public SpeedNoOpLambda() {
        super(1);
    }

    @Override
    public final Unit invoke(Float it) {
        return Unit.INSTANCE;
    }
}
