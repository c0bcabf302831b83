/*
 * Parcelable detection result made of five strings and two nested ParcelableConfig values. CREATOR
 * supplies a ParcelableDetectionResultCreator. writeToParcel writes the strings as fields 2 to 6
 * and the configs as fields 7 and 8, all inside one header section.
 */
package mlkit.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import parceling.ParcelWriter;
import parcels.ParcelableBase;

public final class ParcelableDetectionResult extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableDetectionResult> CREATOR = new ParcelableDetectionResultCreator();
    public String primaryText;
    public String secondaryText;
    public String detailText;
    public ParcelableConfig firstConfig;
    public String extraText;
    public String noteText;
    /**
     * Declaration order is not write order. firstConfig is declared fourth but written as field 7,
     * after all five strings.
     */
    public ParcelableConfig secondConfig;

    /**
     * Parameters follow the write order, with the strings first and then the two configs, not the
     * field declaration order.
     */
    public ParcelableDetectionResult(String primaryText, String secondaryText, String detailText, String extraText, String noteText, ParcelableConfig firstConfig, ParcelableConfig secondConfig) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.detailText = detailText;
        this.firstConfig = firstConfig;
        this.extraText = extraText;
        this.noteText = noteText;
        this.secondConfig = secondConfig;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.primaryText);
        ParcelWriter.writeString(parcel, 3, this.secondaryText);
        ParcelWriter.writeString(parcel, 4, this.detailText);
        ParcelWriter.writeString(parcel, 5, this.extraText);
        ParcelWriter.writeString(parcel, 6, this.noteText);
        // The nested configs are written with the caller's flags passed through to them.
        ParcelWriter.writeParcelable(parcel, 7, this.firstConfig, flags);
        ParcelWriter.writeParcelable(parcel, 8, this.secondConfig, flags);
        ParcelWriter.finishHeader(start, parcel);
    }

    public ParcelableDetectionResult() {
    }
}
