/*
 * Keeps a result, a reviews list and a state word for one triggers call of
 * ReviewDataStoreDataSource, and on invokeSuspend re-enters _access$triggers with itself.
 */
package app.support;

import java.util.List;

import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource;

import rk.d_2;

import tk.c_2;
import tk.e_2;

@e_2(c = "li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource", f = "ReviewDataStoreDataSource.kt", l = {91}, m = "triggers")
public final class ReviewTriggersContinuation extends c_2 {
    public List reviews;
    public Object result;
    public int state;
    public final ReviewDataStoreDataSource this$0;

    public ReviewTriggersContinuation(ReviewDataStoreDataSource reviewDataStoreDataSource, d_2<? super ReviewTriggersContinuation> completion) {
        super((d_2) completion);
        this.this$0 = reviewDataStoreDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as being resumed.
        this.state |= Integer.MIN_VALUE;
        // After the OR, a stored state of 1 reads as -2147483647, and its low bits are unchanged
        // for the re-entered call.
        return ReviewDataStoreDataSource._access$triggers(this.this$0, null, this);
    }
}
