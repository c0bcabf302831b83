/*
 * One-argument function that accepts a Float, discards it and returns Unit. The shared INSTANCE
 * serves wherever a Float handler is required but nothing should happen.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import core.Unit;

import functions.Function1;

import runtime.Lambda;

public final class SliderNoOpLambda extends Lambda implements Function1<Float, Unit> {
    public static final SliderNoOpLambda INSTANCE = new SliderNoOpLambda();

    public SliderNoOpLambda() {
        super(1);
    }

    @Override
    public final Unit invoke(Float it) {
        return Unit.INSTANCE;
    }
}
