package dispatch;

import com.google.android.gms.maps.GoogleMap;

import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;

/**
 * The shop map's camera-idle listener: once the camera has settled on a selected pin, the
 * progress shown since the pin's click goes away.
 */
public final class MapFragmentDispatcher implements GoogleMap.OnCameraIdleListener {
    public final YLShopMapFragment mapFragment;
    public final GoogleMap map;

    public MapFragmentDispatcher(YLShopMapFragment mapFragment, GoogleMap map) {
        this.mapFragment = mapFragment;
        this.map = map;
    }

    @Override
    public final void onCameraIdle() {
        // Runs after every camera move ends, including user drags, so it fires even when no pin
        // was clicked.
        mapFragment.removeProgress();
    }
}
