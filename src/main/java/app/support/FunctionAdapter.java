/*
 * Lets one l_2 function serve as both an apply and an accept callback by forwarding each argument
 * to it.
 */
package app.support;

import al.l_2;

import kj.o_2;

import li.yapp.sdk.core.data.datastore.YLBigBangRemoteDataSource;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;

import oj.c_2;
import oj.d_2;

public final class FunctionAdapter implements d_2, c_2 {
    // Selects which call site this adapter was created for.
    public final int variant;
    /**
     * Shared by both methods, which pass their argument to it unchanged.
     */
    public final l_2 function;

    public FunctionAdapter(int variant, l_2 function) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        YLBigBangRemoteDataSource.Companion companion = YLBigBangRemoteDataSource.Companion;
        l_2 function = this.function;
        bl.l_2.f(function, "$tmp0");
        bl.l_2.f(obj, "p0");
        // The cast to o_2 means that a non-null result of any other type throws ClassCastException
        // here.
        return (o_2) function.invoke(obj);
    }

    @Override
    public final void accept(Object obj) {
        int variant = this.variant;
        l_2 function = this.function;
        // Variant 1 first passes function to bl.l_2.f, while any other variant, 0 included,
        // invokes it directly.
        switch (variant) {
            case 1:
                {
                    YLCouponDetailViewModel.Companion companion = YLCouponDetailViewModel.Companion;
                    bl.l_2.f(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
            default:
                {
                    function.invoke(obj);
                    return;
                }
        }
    }
}
