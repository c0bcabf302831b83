/*
 * Forwards a chosen playback speed to the owning fragment's callback as a one-argument function,
 * returning Unit. A null argument throws NullPointerException when it is unboxed.
 */
package li.yapp.sdk.features.music.presentation.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ChangeSpeedLambda extends Lambda<Unit> implements Function1<Float, Unit> {
    public final YLMusicChildFragment fragment;

    public ChangeSpeedLambda(YLMusicChildFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Float newSpeed) {
        this.fragment.callback.onChangeSpeed(newSpeed.floatValue());
        return Unit.INSTANCE;
    }
}
