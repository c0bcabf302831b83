/*
 * Sets up the shop map once the GoogleMap is ready. It turns on the my-location layer when
 * permissions allow, sets padding, disables the map toolbar and installs marker-click, map-click
 * and camera-idle listeners. It then stores the map on the fragment, reselects the current cell if
 * resumed, runs setupMap and adds markers when cells exist. The order matters: the map is assigned
 * before the fragment calls that follow, and a final clear empties it again when the fragment is
 * not resumed.
 */
package li.yapp.sdk.features.shop.presentation.view;

import dispatch.MapFragmentDispatcher;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData;

import mapevents.MarkerClickHandler;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import v4.MapClickHandler;

public final class YLShopMapReadyCallback implements OnMapReadyCallback {
    public final YLShopMapFragment $mapFragment;

    public YLShopMapReadyCallback(YLShopMapFragment mapFragment) {
        this.$mapFragment = mapFragment;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        YLShopMapFragment mapFragment = this.$mapFragment;
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        boolean allGranted = mapFragment.getPermissionManager()
                .checkPermissionStates(PermissionManager.Companion.getMinimumLocationPermissions()).getAllGranted();
        // The my-location layer is enabled only when every minimum location permission is already
        // granted; otherwise the layer is left as it was.
        if (allGranted) {
            map.setMyLocationEnabled(true);
        }
        map.getUiSettings().setMapToolbarEnabled(false);
        int horizontalPadding = mapFragment.horizontalPadding;
        int verticalPadding = mapFragment.verticalPadding;
        // Bottom padding uses verticalPadding, the same field the slide animation listener
        // rewrites, so both places apply one padding value.
        map.setPadding(horizontalPadding, 0, horizontalPadding, verticalPadding);
        MarkerClickHandler markerClickHandler = new MarkerClickHandler(mapFragment);
        map.setOnMarkerClickListener(markerClickHandler);
        MapClickHandler mapClickHandler = new MapClickHandler(6);
        map.setOnMapClickListener(mapClickHandler);
        MapFragmentDispatcher mapFragmentDispatcher = new MapFragmentDispatcher(mapFragment, map);
        map.setOnCameraIdleListener(mapFragmentDispatcher);
        // Stored before the selection, setup and marker steps below, so those fragment calls run
        // with the map available.
        mapFragment.googleMap = map;
        if (mapFragment.isResumed()) {
            // Reselection happens only when resumed and a current cell exists; a null current cell
            // skips it.
            YLShopDetailData currentCell = mapFragment.getViewModel().getCurrentCell();
            if (currentCell != null) {
                mapFragment.selectCell(currentCell.getId(), true);
            }
        }
        mapFragment.setupMap();
        // Markers are added only when the cells holder already has a value; a null value skips
        // them.
        if (mapFragment.getViewModel().getCells().getValue() != null) {
            mapFragment.addMarkers();
        }
        // A map that became ready while the fragment is paused starts out empty.
        if (!mapFragment.isResumed()) {
            GoogleMap currentMap = mapFragment.googleMap;
            if (currentMap != null) {
                currentMap.clear();
            }
        }
    }
}
