package v4;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/**
 * The shop map's map-click listener (kind 6): a tap on the map itself selects nothing, so it is
 * taken without an action.
 */
public final class MapClickHandler implements GoogleMap.OnMapClickListener {
    /**
     * Kept as given, but onMapClick never reads it.
     */
    public final int kind;

    public MapClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
    }
}
