/*
 * Parcelable pair of strings. writeToParcel puts first under field id 2 and second under id 3
 * inside one header section, and CREATOR supplies a ParcelableStringPairCreator for reading.
 */
package mlkit.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import parceling.ParcelWriter;
import parcels.ParcelableBase;

public final class ParcelableStringPair extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new ParcelableStringPairCreator();
    public String first;
    public String second;

    public ParcelableStringPair() {
    }

    public ParcelableStringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start from beginHeader must reach finishHeader after both strings are written.
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.first);
        ParcelWriter.writeString(parcel, 3, this.second);
        ParcelWriter.finishHeader(start, parcel);
    }
}
