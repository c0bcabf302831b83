package li.yapp.sdk.features.atom.presentation.view.composable.block;

import al.l_2;

import bl.n_2;

import nk.q_2;

import v0.u1_2;

/**
 * Writes the reported active flag into the remembered state. That write is what restarts the
 * playback effect.
 */
public final class VideoActiveSetterLambda extends n_2 implements l_2 {
    public final u1_2<Boolean> $activeState$delegate;

    public VideoActiveSetterLambda(u1_2<Boolean> activeState) {
        super(1);
        this.$activeState$delegate = activeState;
    }

    @Override // al.l_2
    public final Object invoke(Object activeArg) {
        boolean active = ((Boolean) activeArg).booleanValue();
        this.$activeState$delegate.setValue(active);
        return q_2.a;
    }
}
