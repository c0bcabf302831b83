/*
 * Runs a deferred shop-map step for a YLShopMapFragment (target) and a Marker (payload), and every
 * type code takes the same branch. The marker's tag is parsed as an index. In Map transition mode,
 * when the shop list pager is not already on that index, the pager moves to it. If the index is
 * non-negative and has a cell, a pin analytics event also goes through the parent YLShopFragment.
 * In every other case the fragment's removeProgress is called instead.
 */
package app.dispatch;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.Marker;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.databinding.FragmentShopMapBinding;
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.model.gson.YLAnalyticsEvent;

public final class DeferredRunnable implements Runnable {
    /**
     * The switch has only a default branch, so any value runs the same code.
     */
    public final int type;
    public final Object target;
    /**
     * Must be a Marker whose tag prints as an integer.
     */
    public final Object payload;

    public DeferredRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default:
                YLShopMapFragment yLShopMapFragment = (YLShopMapFragment)this.target;
                Marker marker = (Marker)this.payload;
                Intrinsics.checkNotNullParameter(yLShopMapFragment, "this$0");
                Intrinsics.checkNotNullParameter(marker, "$marker");
                Object tag = marker.getTag();
                // The tag becomes text before parsing, so a tag of 3 or "3" gives index 3. A null
                // tag becomes "null", and parseInt then throws NumberFormatException.
                int index = Integer.parseInt(String.valueOf(tag));
                if (yLShopMapFragment.getMapTransitionType() == YLShopFragment.MapTransitionType.Map) {
                    FragmentShopMapBinding binding = yLShopMapFragment.binding;
                    if (binding == null) {
                        // An unset binding stops the run here with the Kotlin
                        // uninitialized-property exception.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The pager moves and the event is logged only when the pager is on a
                    // different page. An index equal to the current item falls through to
                    // removeProgress.
                    if (binding.shopList.getCurrentItem() != index) {
                        FragmentShopMapBinding binding2 = yLShopMapFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.shopList.setCurrentItem(index);
                        // A negative index still reaches setCurrentItem but skips the cell lookup
                        // and the event; for example, a tag of -1 calls setCurrentItem(-1) and
                        // returns.
                        if (index > -1) {
                            YLShopDetailData yLShopDetailData = yLShopMapFragment.getViewModel().getCell(index);
                            if (yLShopDetailData != null) {
                                yLShopDetailData.toString();

                                // The event is sent only when the parent fragment is a
                                // YLShopFragment; any other parent means nothing is logged.
                                Fragment parentFragment = yLShopMapFragment.getParentFragment();
                                YLShopFragment yLShopFragment = null;
                                if (parentFragment instanceof YLShopFragment) {
                                    yLShopFragment = (YLShopFragment)parentFragment;
                                }
                                if (yLShopFragment != null) {
                                    // Category and label stay null when the cell has no analytics
                                    // event, and those nulls are passed on to
                                    // sendEventForShopMapPin.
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
                                    yLShopFragment.sendEventForShopMapPin(category, label);
                                }
                                // These returns skip removeProgress, which runs only after the Map
                                // check fails or the index equals the current item.
                                return;
                            }
                        }
                        return;
                    }
                }
                // Reached when the transition type is not Map, or when the pager already shows the
                // index.
                yLShopMapFragment.removeProgress();
                break;
        }
    }
}
