/*
 * Loads the photo feed for an href and maps each entry, in order, to a YLPhotoCell of its id,
 * title and src; fetch errors reach the caller unchanged.
 */
package li.yapp.sdk.features.photo.domain.usecase

import javax.inject.Inject
import li.yapp.sdk.features.photo.data.YLPhotoRepository
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell

class YLPhotoUseCase @Inject constructor(
    private val repository: YLPhotoRepository,
) {
    suspend fun getPhotoCells(href: String): List<YLPhotoCell> =
        repository.getPhoto(href).entry.map { YLPhotoCell(it.id, it.title, it.src) }
}
