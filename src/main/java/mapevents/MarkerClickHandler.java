package mapevents;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import app.dispatch.DeferredRunnable;

import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;

/**
 * The shop map's marker click: shows the progress and posts the pin's handling (DeferredRunnable's
 * marker branch) to the map fragment's view, consuming the click.
 */
public final class MarkerClickHandler implements GoogleMap.OnMarkerClickListener {
    public final YLShopMapFragment mapFragment;

    public MarkerClickHandler(YLShopMapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        mapFragment.binding.progress.setVisibility(View.VISIBLE);
        // Posting defers the handling to a later main-thread pass, after the progress indicator is
        // made visible.
        mapFragment.binding.getRoot().post(new DeferredRunnable(4, mapFragment, marker));
        // Returning true keeps the map from its default marker behaviour of moving the camera and
        // opening the info window.
        return true;
    }
}
