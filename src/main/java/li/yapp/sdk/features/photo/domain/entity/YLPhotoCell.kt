/*
 * One gallery photo; Serializable so a fragment's arguments Bundle can carry it.
 */
package li.yapp.sdk.features.photo.domain.entity

import java.io.Serializable

class YLPhotoCell(val id: String, val title: String, val imageUrl: String) : Serializable
