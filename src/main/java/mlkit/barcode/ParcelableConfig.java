/*
 * Parcelable holding six int settings, an enabled flag and a label string. CREATOR supplies a
 * ParcelableConfigCreator for the reading side. writeToParcel places every field inside one header
 * section, each under its own field id from 2 to 9. ParcelableDetectionResult writes two of these
 * as nested parcelables.
 */
package mlkit.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import parceling.ParcelWriter;
import parcels.ParcelableBase;

public final class ParcelableConfig extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableConfig> CREATOR = new ParcelableConfigCreator();
    public int height;
    public int width;
    public int x;
    public int y;
    public int depth;
    public int index;
    public boolean enabled;
    public String label;

    public ParcelableConfig() {
    }

    /**
     * Argument order differs from field declaration order. width comes before height here and in
     * the write ids.
     */
    public ParcelableConfig(int width, int height, int x, int y, int depth, int index, boolean enabled, String label) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
        this.depth = depth;
        this.index = index;
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginHeader is what finishHeader receives, so each field write
        // has to stay between those two calls.
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeInt(parcel, 2, this.width);
        ParcelWriter.writeInt(parcel, 3, this.height);
        ParcelWriter.writeInt(parcel, 4, this.x);
        ParcelWriter.writeInt(parcel, 5, this.y);
        ParcelWriter.writeInt(parcel, 6, this.depth);
        ParcelWriter.writeInt(parcel, 7, this.index);
        ParcelWriter.writeBoolean(parcel, 8, this.enabled);
        ParcelWriter.writeString(parcel, 9, this.label);
        ParcelWriter.finishHeader(start, parcel);
    }
}
