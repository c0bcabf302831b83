/*
 * Function that ignores its Integer argument and returns the value fixed at construction. Built
 * with 3, invoke(7) returns 3, while a null argument throws when unboxed.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import functions.Function1;

import runtime.Lambda;

public final class ConstantIntFunction extends Lambda implements Function1<Integer, Integer> {
    public final int value;

    public ConstantIntFunction(int value) {
        super(1);
        this.value = value;
    }

    @Override
    public final Integer invoke(Integer num) {
        num.intValue();
        return Integer.valueOf(this.value);
    }
}
