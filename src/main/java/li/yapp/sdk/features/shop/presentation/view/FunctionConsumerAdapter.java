/*
 * Adapts a Google Play services OnSuccessListener to a Kotlin Function1, so a task's success value
 * is handed straight to the wrapped function.
 */
package li.yapp.sdk.features.shop.presentation.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnSuccessListener;

public final class FunctionConsumerAdapter implements OnSuccessListener {
    public final Function1 function;

    public FunctionConsumerAdapter(YLShopLocationHandler function) {
        this.function = function;
    }

    @Override
    public final void onSuccess(Object obj) {
        Function1 function = this.function;
        // A null function throws the Kotlin null-check exception, while a null result is passed on
        // unchanged.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
