/*
 * Bridges the platform back-invoked callback to a Kotlin function: each onBackInvoked call checks
 * the stored function for null and invokes it.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class l_2 implements OnBackInvokedCallback {
    public final Function0 a;

    public l_2(Function0 onBackInvoked) {
        this.a = onBackInvoked;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        Function0 onBackInvoked = this.a;
        Intrinsics.checkNotNullParameter(onBackInvoked, "$onBackInvoked");
        onBackInvoked.invoke();
    }
}
