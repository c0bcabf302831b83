/*
 * Returns the stored constant for any Integer input, so with value 0 every call yields 0. The
 * argument is only unboxed, which throws if it is null.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import functions.Function1;

import runtime.Lambda;

public final class ConstantIntLambda extends Lambda implements Function1<Integer, Integer> {
    public final int value;

    public ConstantIntLambda(int value) {
        super(1);
        this.value = value;
    }

    @Override
    public final Integer invoke(Integer num) {
        num.intValue();
        return Integer.valueOf(this.value);
    }
}
