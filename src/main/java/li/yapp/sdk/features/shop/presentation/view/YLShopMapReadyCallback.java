package li.yapp.sdk.features.shop.presentation.view;

import android.os.RemoteException;

import com.google.crypto.tink.shaded.protobuf.j1_2;

import app.dispatch.FlexibleDispatcher;
import dispatch.MapFragmentDispatcher;

import jvmsupport.Checks;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData;

import mapdelegates.MapDelegate;
import mapdelegates.SettingsDelegate;

import mapevents.MarkerClickHandler;

import maps.CameraIdleWrapper;
import maps.CameraMoveWrapper;
import maps.MapClickWrapper;
import maps.MapHandle;
import maps.MapReadyCallback;
import maps.MarkerClickWrapper;

import mapwrappers.MapSettings;

import v4.MapClickHandler;

/**
 * Sets up the shop map when it becomes ready: location layer, settings, padding, listeners, and
 * then the markers.
 */
public final class YLShopMapReadyCallback implements MapReadyCallback {
    public final YLShopMapFragment $mapFragment;

    public YLShopMapReadyCallback(YLShopMapFragment mapFragment) {
        this.$mapFragment = mapFragment;
    }

    @Override
    public final void onMapReady(MapHandle map) {
        YLShopMapFragment.Companion companion = YLShopMapFragment.Companion;
        YLShopMapFragment mapFragment = this.$mapFragment;
        Checks.checkNotNullParameter(mapFragment, "this$0");
        // The my-location layer is turned on only if every minimum location permission is already
        // granted; this never asks for a permission.
        boolean allGranted = mapFragment.getPermissionManager()
                .checkPermissionStates(PermissionManager.Companion.getMinimumLocationPermissions()).getAllGranted();
        MapDelegate delegate = map.delegate;
        if (allGranted) {
            try {
                delegate.enableMyLocation();
            } catch (RemoteException e) {
                throw new j1_2(e);
            }
        }
        MapSettings settings;
        try {
            // The settings wrapper is created once and cached on the map handle, so later calls
            // reuse it.
            if (map.settings == null) {
                map.settings = new MapSettings(delegate.getSettingsDelegate());
            }
            settings = map.settings;
        } catch (RemoteException e) {
            throw new j1_2(e);
        }
        settings.getClass();
        try {
            ((SettingsDelegate) settings.delegate).applyDefaults();
        } catch (RemoteException e) {
            throw new j1_2(e);
        }
        int horizontalPadding = mapFragment.horizontalPadding;
        // Uses the padding the slide animation last stored, so the map matches the current
        // position of the list.
        int verticalPadding = mapFragment.verticalPadding;
        try {
            delegate.setPadding(horizontalPadding, verticalPadding);
        } catch (RemoteException e) {
            throw new j1_2(e);
        }
        MarkerClickHandler markerClickHandler = new MarkerClickHandler(mapFragment);
        try {
            delegate.setMarkerClickListener(new MarkerClickWrapper(markerClickHandler));
        } catch (RemoteException e) {
            throw new j1_2(e);
        }
        MapClickHandler mapClickHandler = new MapClickHandler(6);
        try {
            delegate.setMapClickListener(new MapClickWrapper(mapClickHandler));
        } catch (RemoteException e) {
            throw new j1_2(e);
        }
        FlexibleDispatcher flexibleDispatcher = new FlexibleDispatcher(5);
        try {
            delegate.setCameraMoveListener(new CameraMoveWrapper(flexibleDispatcher));
        } catch (RemoteException e) {
            throw new j1_2(e);
        }
        MapFragmentDispatcher mapFragmentDispatcher = new MapFragmentDispatcher(mapFragment, map);
        try {
            delegate.setCameraIdleListener(new CameraIdleWrapper(mapFragmentDispatcher));
        } catch (RemoteException e) {
            throw new j1_2(e);
        }
        // The map is stored only after all listeners are set, so selectCell, setupMap and
        // addMarkers below can use googleMap.
        mapFragment.googleMap = map;
        // The current cell is selected only while the fragment is resumed, and only if there is
        // one.
        if (mapFragment.isResumed()) {
            YLShopDetailData currentCell = mapFragment.getViewModel().getCurrentCell();
            if (currentCell != null) {
                mapFragment.selectCell(currentCell.getId(), true);
            }
        }
        mapFragment.setupMap();
        // Markers are added only once the cells have a value; before that, nothing is placed.
        if (mapFragment.getViewModel().getCells().getValue() != null) {
            mapFragment.addMarkers();
        }
        // A map that became ready while the fragment is paused starts out empty.
        if (!mapFragment.isResumed()) {
            // This reads googleMap again rather than using the map parameter, so it clears
            // whatever map the fragment holds.
            MapHandle currentMap = mapFragment.googleMap;
            if (currentMap != null) {
                try {
                    currentMap.delegate.clear();
                } catch (RemoteException e) {
                    throw new j1_2(e);
                }
            }
        }
    }
}
