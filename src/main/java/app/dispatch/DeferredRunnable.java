package app.dispatch;

import android.hardware.Camera;
import android.os.Looper;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import li.yapp.sdk.databinding.FragmentShopMapBinding;
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.model.gson.YLAnalyticsEvent;

/**
 * Runnable posted for later; target and payload must have the types the chosen case casts to.
 */
public final class DeferredRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    public DeferredRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.type;
        Object argument = this.payload;
        Object owner = this.target;
        switch (kind) {
            case 0:
                ((FutureHost)owner).getClass();
                throw null;
            case 1:
                z.l_2 controller = (z.l_2)owner;
                PendingRequest request = (PendingRequest)argument;
                PendingRequest current = controller.d;
                // Only clears the slot if it still holds this same request; a newer one stays.
                if (current != null && current == request) {
                    controller.d = null;
                    controller.getClass();
                }
                break;
            case 2:
                g5.b_2.d_2 sessionReference = (g5.b_2.d_2)owner;
                v4.r_2 format = (v4.r_2)argument;
                g5.b_2 sessionManager = sessionReference.this$0;
                // A zero p skips acquisition; f guards against acquiring for a reference already
                // released.
                if (sessionManager.p != 0) {
                    if (!sessionReference.f) {
                        Looper looper = sessionManager.t;
                        looper.getClass();
                        // The session is created on the manager's looper and tracked in n so it
                        // can be released later.
                        sessionReference.e = sessionManager.f(looper, sessionReference.d, format, false);
                        sessionManager.n.add(sessionReference);
                    }
                }
                break;
            case 3:
                ji.d_2 cameraInstance = (ji.d_2)owner;
                ji.m_2 previewCallback = (ji.m_2)argument;
                ji.e_2 cameraManager = cameraInstance.c;
                Camera camera = cameraManager.a;
                // A one-shot callback needs an open camera with the preview flag set; otherwise
                // the request is dropped.
                if (camera != null && cameraManager.e) {
                    ji.e_2.a_2 cameraPreviewCallback = cameraManager.m;
                    cameraPreviewCallback.a = previewCallback;
                    camera.setOneShotPreviewCallback(cameraPreviewCallback);
                }
                break;
            default:
                YLShopMapFragment yLShopMapFragment = (YLShopMapFragment)owner;
                wc.a_2 marker = (wc.a_2)argument;
                YLShopMapFragment.Companion companion = YLShopMapFragment.Companion;
                bl.l_2.f(yLShopMapFragment, "this$0");
                bl.l_2.f(marker, "$marker");
                Object tag;
                try {
                    // The marker tag holds the list index as text; a non-numeric tag makes
                    // parseInt throw.
                    tag = zb.d_2.j2(marker.a.h());
                } catch (RemoteException e) {
                    throw new com.google.crypto.tink.shaded.protobuf.j1_2(e);
                }
                int index = Integer.parseInt(String.valueOf(tag));
                if (yLShopMapFragment.getMapTransitionType() == YLShopFragment.MapTransitionType.Map) {
                    FragmentShopMapBinding binding = yLShopMapFragment.binding;
                    if (binding == null) {
                        bl.l_2.m("binding");
                        throw null;
                    }
                    // Selecting the already current page sends no event and leaves progress
                    // untouched.
                    if (binding.shopList.getCurrentItem() != index) {
                        FragmentShopMapBinding binding2 = yLShopMapFragment.binding;
                        if (binding2 == null) {
                            bl.l_2.m("binding");
                            throw null;
                        }
                        binding2.shopList.setCurrentItem(index);
                        // Negative indexes move the pager but skip the analytics lookup.
                        if (index > -1) {
                            YLShopDetailData yLShopDetailData = yLShopMapFragment.getViewModel().getCell(index);
                            if (yLShopDetailData != null) {
                                yLShopDetailData.toString();

                                Fragment parentFragment = yLShopMapFragment.getParentFragment();
                                YLShopFragment yLShopFragment = null;
                                if (parentFragment instanceof YLShopFragment) {
                                    yLShopFragment = (YLShopFragment)parentFragment;
                                }
                                if (yLShopFragment != null) {
                                    String category = null;
                                    YLAnalyticsEvent yLAnalyticsEvent = yLShopDetailData.getAnalyticsEvent();
                                    if (yLAnalyticsEvent != null) {
                                        category = yLAnalyticsEvent.getCategory();
                                    }
                                    String label = null;
                                    YLAnalyticsEvent yLAnalyticsEvent2 = yLShopDetailData.getAnalyticsEvent();
                                    if (yLAnalyticsEvent2 != null) {
                                        label = yLAnalyticsEvent2.getLabel();
                                    }
                                    // Category and label stay null when the cell has no analytics
                                    // event.
                                    yLShopFragment.sendEventForShopMapPin(category, label);
                                }
                                return;
                            }
                        }
                        return;
                    }
                }
                // Reached when the transition type is not Map, or the pager already shows this
                // pin.
                yLShopMapFragment.removeProgress();
                break;
        }
    }
}
