package li.yapp.sdk.features.ecconnect.domain.entity.appearance

import android.os.Parcel
import android.os.Parcelable

/**
 * The look of the category picker's pages; the EC connect feed sets none of it, so it holds no
 * settings.
 */
class SearchSelectionAppearance : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes nothing, so createFromParcel reads nothing back. Any field added must be written here
     * and read there in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchSelectionAppearance> {
            override fun createFromParcel(source: Parcel) = SearchSelectionAppearance()

            override fun newArray(size: Int) = arrayOfNulls<SearchSelectionAppearance>(size)
        }
    }
}
