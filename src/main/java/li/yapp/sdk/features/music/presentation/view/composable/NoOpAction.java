/*
 * Shared zero-argument function that does nothing and returns Unit. INSTANCE lets callers reuse
 * one object rather than allocate a new one.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import core.Unit;

import functions.Function0;

import runtime.Lambda;

public final class NoOpAction extends Lambda implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
