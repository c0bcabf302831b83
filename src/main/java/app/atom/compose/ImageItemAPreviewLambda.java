/*
 * Stores an int at construction and, when invoked with a v0.j_2 argument, forwards it to
 * ImageItemAKt._access$Preview.
 */
package app.atom.compose;

import al.p_2;

import li.yapp.sdk.features.atom.presentation.view.composable.item.ImageItemAKt;

import nk.q_2;

public final class ImageItemAPreviewLambda extends bl.n_2 implements p_2 {
    public final int $$changed;

    public ImageItemAPreviewLambda(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        v0.j_2 composer = (v0.j_2) composerArg;
        ((Number) flags).intValue();
        // The low bit is forced on: a stored 8 is passed to as.l_2.J as 9, and a stored 9 stays 9.
        ImageItemAKt._access$Preview(composer, as.l_2.J(this.$$changed | 1));
        return q_2.a;
    }
}
