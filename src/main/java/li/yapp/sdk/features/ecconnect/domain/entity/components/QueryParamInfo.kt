package li.yapp.sdk.features.ecconnect.domain.entity.components

import android.os.Parcel
import android.os.Parcelable

/**
 * The search parameters of the EC connect screen.
 */
object QueryParamInfo {
    abstract class BaseParam : Parcelable {
        override fun describeContents(): Int = 0
    }

    /**
     * A category of the category tree: [idBreadCrumb] holds the ids from the tree's root down to
     * this category, so its size less one is the category's depth (the root's is 0).
     */
    class SingleSelectionParam(
        val id: String = "",
        val name: String = "",
        val idBreadCrumb: List<String> = emptyList(),
        val children: List<SingleSelectionParam> = emptyList(),
    ) : BaseParam() {
        /**
         * The order written here must match the reads in createFromParcel: id, name, breadcrumb,
         * then children.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(name)
            dest.writeStringList(idBreadCrumb)
            dest.writeTypedList(children)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SingleSelectionParam> {
                // Null reads become empty values, so a parcelled category never holds null.
                // Children are rebuilt recursively through this same creator.
                override fun createFromParcel(source: Parcel) = SingleSelectionParam(
                    source.readString().orEmpty(),
                    source.readString().orEmpty(),
                    source.createStringArrayList().orEmpty(),
                    source.createTypedArrayList(this).orEmpty(),
                )

                override fun newArray(size: Int) = arrayOfNulls<SingleSelectionParam>(size)
            }
        }
    }
}
