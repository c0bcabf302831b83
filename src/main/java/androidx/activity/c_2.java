/*
 * Adapts a ComponentActivity into a no-argument Kotlin function whose invoke returns
 * ComponentActivity.c of the stored activity.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0 {
    public final ComponentActivity d;

    public c_2(ComponentActivity componentActivity) {
        this.d = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComponentActivity.c(this.d);
    }
}
