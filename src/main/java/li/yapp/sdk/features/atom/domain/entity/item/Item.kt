package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.ItemAppearance

/** One item of a block: its appearance (and so its type), text, image and link; a video item's video. */
class Item(
    val id: String,
    val appearance: ItemAppearance,
    val text: String,
    val imageUri: Uri,
    val action: Action,
    val analytics: EventAnalytics,
    val videoUri: Uri = Uri.EMPTY,
)
