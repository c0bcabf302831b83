package app.atom.compose;

import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;

import nk.q_2;

import v0.u1_2;

/**
 * Runs each time the layout is placed and reports visibility only when it changes, not on every
 * layout pass.
 */
public final class ScrollVisibilityLambda extends bl.n_2 implements al.l_2 {
    public final al.l_2<Boolean, q_2> $onVisibilityChanged;
    public final u1_2<Boolean> $isVisible;
    public final AtomScrollableContainerState $scrollState;

    public ScrollVisibilityLambda(AtomScrollableContainerState atomScrollableContainerState, al.l_2<? super Boolean, q_2> onVisibilityChanged, u1_2<Boolean> isVisible) {
        super(1);
        this.$scrollState = atomScrollableContainerState;
        this.$onVisibilityChanged = (al.l_2<Boolean, q_2>) onVisibilityChanged;
        this.$isVisible = isVisible;
    }

    @Override
    public final Object invoke(Object obj) {
        z1.o_2 coordinates = (z1.o_2) obj;
        bl.l_2.f(coordinates, "it");
        l1.d_2 containerBoundsInWindow = this.$scrollState.getContainerBoundsInWindow();
        // Clipping the element's window bounds to the container gives the part of the element that
        // can be seen.
        l1.d_2 visibleBounds = androidx.activity.n_2.o(coordinates).b(containerBoundsInWindow);
        // Counts as visible when at least 70% of both the height and the width lie inside the container.
        boolean visible;
        // The packed size holds the width in the high 32 bits and the height in the low bits. For
        // example, a 200px-high item needs at least 140px visible, and a detached layout never
        // counts.
        if (coordinates.v() && visibleBounds.d - visibleBounds.b >= t2.i_2.b(coordinates.e()) * 0.7 && visibleBounds.c - visibleBounds.a >= (int) (coordinates.e() >> 32) * 0.7) {
            visible = true;
        } else {
            visible = false;
        }
        if (this.$isVisible.getValue().booleanValue() != visible) {
            // The callback runs before the stored value changes, so it still reads the old state
            // if it checks.
            this.$onVisibilityChanged.invoke(Boolean.valueOf(visible));
            this.$isVisible.setValue(Boolean.valueOf(visible));
        }
        return q_2.a;
    }
}
