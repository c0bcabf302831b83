/*
 * Parcelable holding seven contact strings: displayName, organization, jobTitle, phone, email,
 * address and website. CREATOR supplies a ParcelableContactCreator to read them back.
 * writeToParcel puts all seven inside one header section under field ids 2 to 8, in declaration
 * order.
 */
package mlkit.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import parceling.ParcelWriter;
import parcels.ParcelableBase;

public final class ParcelableContact extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableContact> CREATOR = new ParcelableContactCreator();
    public String displayName;
    public String organization;
    public String jobTitle;
    public String phone;
    public String email;
    public String address;
    public String website;

    public ParcelableContact() {
    }

    /**
     * Argument order matches the write order, so displayName becomes field 2 and website becomes
     * field 8.
     */
    public ParcelableContact(String displayName, String organization, String jobTitle, String phone, String email, String address, String website) {
        this.displayName = displayName;
        this.organization = organization;
        this.jobTitle = jobTitle;
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.website = website;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start that beginHeader returns goes to finishHeader, which closes the section. All
        // field writes belong between these two calls.
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.displayName);
        ParcelWriter.writeString(parcel, 3, this.organization);
        ParcelWriter.writeString(parcel, 4, this.jobTitle);
        ParcelWriter.writeString(parcel, 5, this.phone);
        ParcelWriter.writeString(parcel, 6, this.email);
        ParcelWriter.writeString(parcel, 7, this.address);
        ParcelWriter.writeString(parcel, 8, this.website);
        ParcelWriter.finishHeader(start, parcel);
    }
}
