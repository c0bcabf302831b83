/*
 * Adapts one type code and one target object to several callback interfaces, and each method casts
 * the target to the type it needs. The instance therefore only works through the method that
 * matches the object it was built with. The type code is read only by accept and invoke, which
 * pick between two behaviours with it. a emits the target once. b starts a form result handler.
 * complete forwards an initialization status. d closes a description past a threshold, and f
 * evaluates a two-part curve from the target's fields.
 */
package app.dispatch;

import com.salesforce.marketingcloud.InitializationStatus;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener;

import li.yapp.sdk.core.rx.request.RequestObservable$ValueSource;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDescriptionFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment$ResultHandler;

public final class CallbackAdapter implements n1.h_2, y4.o_2.a_2, y4.g_2, MarketingCloudSdk.InitializationListener, kj.n_2, oj.c_2,
        jr.a_2, androidx.activity.result.b_2 {
    /**
     * Only 4 (in accept) and 2 (in invoke) get their own branches; any other value takes the
     * default branch of each switch.
     */
    public final int type;
    /**
     * Each callback casts this to its own expected type, so a target of the wrong class throws
     * ClassCastException at the cast.
     */
    public final Object target;

    public CallbackAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void a(wj.c_2.a_2 emitter) {
        RequestObservable$ValueSource valueSource = RequestObservable$ValueSource.INSTANCE;
        // When n() returns true the method returns without emitting anything.
        if (!emitter.n()) {
            Object value = this.target;
            if (value != null) {
                // The value goes out through c before a() is called on the emitter.
                emitter.c(value);
                emitter.a();
                return;
            }
            // With a live emitter, a null target is rejected with IllegalArgumentException instead
            // of being emitted.
            throw new IllegalArgumentException("Required value was null.".toString());
        }
    }

    @Override
    public final void accept(Object value) {
        switch (this.type) {
            case 4:
                // Type 4 treats the target as an Exception and hands it to the incoming value's e
                // method.
                Exception exception = (Exception)this.target;
                ((g5.g_2.a_2)value).e(exception);
                break;
            default:
                // Every other type treats the target as a function and invokes it with the
                // incoming value.
                al.l_2 function = (al.l_2)this.target;
                YLCouponDetailViewModel.Companion companion = YLCouponDetailViewModel.Companion;
                bl.l_2.f(function, "$tmp0");
                function.invoke(value);
                break;
        }
    }

    @Override
    public final void b(Object value) {
        Form2InputPageFragment form2InputPageFragment = (Form2InputPageFragment)this.target;
        androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2)value;
        Form2InputPageFragment.Companion companion = Form2InputPageFragment.Companion;
        bl.l_2.f(form2InputPageFragment, "this$0");
        // The activity result is not handled inline; it goes to a
        // Form2InputPageFragment$ResultHandler started through tn.e_2.b with aj.b_2.x of the
        // fragment.
        tn.e_2.b(aj.b_2.x(form2InputPageFragment), null, 0, new Form2InputPageFragment$ResultHandler(form2InputPageFragment, activityResult, null), 3);
    }

    @Override
    public final void complete(InitializationStatus initializationStatus) {
        ModuleReadyListener moduleReadyListener = (ModuleReadyListener)this.target;
        // Passes the target listener and the status straight to MarketingCloudConfig.b.
        MarketingCloudConfig.b(moduleReadyListener, initializationStatus);
    }

    @Override
    public final void d(jr.b_2 source, float position) {
        YLEcConnectDescriptionFragment ylEcConnectDescriptionFragment = (YLEcConnectDescriptionFragment)this.target;
        YLEcConnectDescriptionFragment.Companion companion = YLEcConnectDescriptionFragment.Companion;
        bl.l_2.f(ylEcConnectDescriptionFragment, "this$0");
        int intValue = ((Number)ylEcConnectDescriptionFragment.popBackThreshold.getValue()).intValue();
        // Only a position strictly above the threshold closes the description; with a threshold of
        // 200, a position of 200.5 closes it and 200 does not.
        if (intValue < position) {
            // descriptionClosed is set before closeDescription runs, so later position updates
            // above the threshold do not close it again.
            if (!ylEcConnectDescriptionFragment.descriptionClosed) {
                ylEcConnectDescriptionFragment.descriptionClosed = true;
                ylEcConnectDescriptionFragment.closeDescription();
            }
        }
    }

    @Override
    public final double f(double x) {
        n1.r_2 function = (n1.r_2)this.target;
        bl.l_2.f(function, "$function");
        // At or above e*d the result is (x^(1/a) - c)/b, and below it the result is x/d. With a=2,
        // b=1, c=0, d=10, e=0.1 the boundary is 1, so f(4)=2 and f(0.5)=0.05.
        if (x >= function.e * function.d) {
            return (Math.pow(x, 1.0 / function.a) - function.c) / function.b;
        }
        else {
            return x / function.d;
        }
    }

    @Override
    public final void invoke(Object listener) {
        // Type 2 reports playbackInfo.i.d to the listener as changed tracks; any other type
        // reports the target to it as a new video size.
        switch (this.type) {
            case 2:
                d5.h1_2 playbackInfo = (d5.h1_2)this.target;
                v4.i0_2.c_2 playerListener = (v4.i0_2.c_2)listener;
                int unused = d5.g0_2.m0;
                playerListener.onTracksChanged(playbackInfo.i.d);
                break;
            default:
                v4.t0_2 videoSize = (v4.t0_2)this.target;
                ((v4.i0_2.c_2)listener).onVideoSizeChanged(videoSize);
                break;
        }
    }
}
