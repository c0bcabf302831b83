/*
 * Parcelable pairing an int minApkVersion with a dataTypeId string. writeToParcel puts the int
 * under field id 2 and the string under id 3 inside one header section, and CREATOR supplies a
 * ParcelableVersionCreator.
 */
package mlkit.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import parceling.ParcelWriter;
import parcels.ParcelableBase;

public final class ParcelableVersion extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableVersion> CREATOR = new ParcelableVersionCreator();
    public String dataTypeId;
    public int minApkVersion;

    public ParcelableVersion() {
    }

    /**
     * The int comes first in the constructor, matching its lower field id.
     */
    public ParcelableVersion(int minApkVersion, String dataTypeId) {
        this.minApkVersion = minApkVersion;
        this.dataTypeId = dataTypeId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeInt(parcel, 2, this.minApkVersion);
        ParcelWriter.writeString(parcel, 3, this.dataTypeId);
        ParcelWriter.finishHeader(start, parcel);
    }
}
