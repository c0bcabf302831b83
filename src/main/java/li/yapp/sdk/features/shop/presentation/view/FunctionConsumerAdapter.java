package li.yapp.sdk.features.shop.presentation.view;

import functions.UnaryFunction;

import jvmsupport.Checks;

import tasks.SuccessListener;

/**
 * Adapts a task success callback to the shop location handler and passes the result through
 * unchanged.
 */
public final class FunctionConsumerAdapter implements SuccessListener {
    public final UnaryFunction function;

    public FunctionConsumerAdapter(YLShopLocationHandler function) {
        this.function = function;
    }

    @Override
    public final void onSuccess(Object obj) {
        YLShopFragment.Companion companion = YLShopFragment.Companion;
        UnaryFunction function = this.function;
        Checks.checkNotNullParameter(function, "$tmp0");
        // A null result is still forwarded, and the handler treats it as "location not found".
        function.invoke(obj);
    }
}
