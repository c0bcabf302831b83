/*
 * Handles the device location lookup for the shop list. A found location is stored in the view
 * model, and a missing one shows the not-found message. Either way, the view model is then marked
 * finished and re-renders its cells.
 */
package li.yapp.sdk.features.shop.presentation.view;

import android.location.Location;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;

public final class YLShopLocationHandler extends Lambda implements Function1 {
    public final YLShopFragment $fragment;

    public YLShopLocationHandler(YLShopFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Location location = (Location) obj;
        YLShopFragment fragment = this.$fragment;
        if (location == null) {
            fragment.showMessage(R.string.common_message_not_found_location);
        } else {
            fragment.getViewModel().setLocation(location);
        }
        // These steps run on both branches, so the list leaves its waiting state even when no
        // location was found.
        YLShopViewModel viewModel = fragment.getViewModel();
        viewModel.setFinishedGetLocation(true);
        viewModel.renderCells();
        return Unit.INSTANCE;
    }
}
