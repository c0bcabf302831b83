/*
 * Stateless no-argument callback whose invoke returns Unit with no side effect. The static
 * INSTANCE is the one object callers share.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import core.Unit;

import functions.Function0;

import runtime.Lambda;

public final class NoOpCallback extends Lambda implements Function0<Unit> {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
