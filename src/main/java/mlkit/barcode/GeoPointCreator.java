/*
 * Rebuilds a GeoPoint from a parcel. It reads where the section ends, then loops over tagged
 * fields up to that position. Field 1 is the first coordinate, field 2 is the second, and any
 * other field is skipped.
 */
package mlkit.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.ParcelReader;

public final class GeoPointCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Both coordinates start at 0.0, so a field missing from the parcel leaves its coordinate
        // at zero.
        double firstCoordinate = 0.0d;
        int end = ParcelReader.readHeaderEnd(parcel);
        double secondCoordinate = 0.0d;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id. A header of 65538
            // gives id 2.
            int fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReader.skipField(header, parcel);
                } else {
                    secondCoordinate = ParcelReader.readDouble(header, parcel);
                }
            } else {
                firstCoordinate = ParcelReader.readDouble(header, parcel);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new GeoPoint(firstCoordinate, secondCoordinate);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GeoPoint[size];
    }
}
