package kp.ui;

import al.q_2;

import bl.n_2;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import v0.f0_2;
import v0.f0_2$b;
import v0.j_2$a_2$a;
import v0.u1_2;

/**
 * Builds a modifier that reports changes of a blueprint's measured value to a callback.
 */
public final class MainSpaceModifier extends n_2 implements q_2 {
    /**
     * Callback invoked with the blueprint and the previous and current value.
     */
    public final q_2<ViewBlueprint, t2.i_2, t2.i_2, nk.q_2> content;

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
    public MainSpaceModifier(q_2<? super ViewBlueprint, ? super t2.i_2, ? super t2.i_2, nk.q_2> content, ViewBlueprint blueprint) {
        super(3);
        this.content = (q_2<ViewBlueprint, t2.i_2, t2.i_2, nk.q_2>) content;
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
        v0.j_2 composer2 = (v0.j_2) composer;
        ((Number) changes).intValue();
        bl.l_2.f(modifier2, "$this$composed");
        // Each start group is paired with a later F() call; the two must stay balanced or the
        // composition slots shift.
        composer2.e(1927642403);
        f0_2$b marker = f0_2.a_5;

        composer2.e(-1182568113);
        Object value = composer2.f();
        j_2$a_2$a obj = v0.j_2.a_2.a;

        // The sentinel marks an empty slot, so the state is created only on first composition and
        // then reused.
        if (value == obj) {
            // Starts false, so offset changes are not reported until TrueStateSetter has run once.
            value = b1.d_2.K(Boolean.FALSE);
            composer2.B(value);
        }

        u1_2<Boolean> state = (u1_2<Boolean>) value;
        composer2.F();

        composer2.e(-1182568055);
        Object value2 = composer2.f();
        if (value2 == obj) {
            // The stored offset starts at (0, 0), so the first enabled change is reported from the
            // origin.
            long j = t2.j_2.a(0, 0);
            value2 = b1.d_2.K(new t2.i_2(j));
            composer2.B(value2);
        }

        u1_2<t2.i_2> state2 = (u1_2<t2.i_2>) value2;
        composer2.F();

        composer2.e(-1182567982);
        Object value3 = composer2.f();
        if (value3 == obj) {
            // Remembered with no keys, since it only captures the state made above.
            value3 = new TrueStateSetter(state);
            composer2.B(value3);
        }

        al.l_2 trueStateSetter = (al.l_2) value3;
        composer2.F();

        // The positioning callback flips the flag to true, which enables reporting.
        androidx.compose.ui.Modifier modifier3 = androidx.compose.ui.layout.b_2.a(modifier2, trueStateSetter);
        composer2.e(-1182567928);

        q_2<ViewBlueprint, t2.i_2, t2.i_2, nk.q_2> content = this.content;
        // The handler is rebuilt when either the callback or the blueprint changes, so it never
        // calls a stale callback.
        boolean changedContent = composer2.j(content);
        ViewBlueprint blueprint = this.blueprint;
        boolean changedBlueprint = composer2.H(blueprint) | changedContent;
        Object value4 = composer2.f();

        if (changedBlueprint || value4 == obj) {
            // Shares the same flag and offset states, so a rebuilt handler keeps the last known
            // offset.
            value4 = new OffsetChangeHandler(content, blueprint, state, state2);
            composer2.B(value4);
        }

        al.l_2 offsetChangeHandler = (al.l_2) value4;
        composer2.F();

        androidx.compose.ui.Modifier modifier4 = aj.b_2.C(modifier3, offsetChangeHandler);
        // Closes the group opened on entry.
        composer2.F();

        return modifier4;
    }
}
