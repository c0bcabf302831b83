/*
 * Carries one item's appearance, text and image URI with its action and analytics, as the main
 * space view builder copies them from a domain item.
 */
package li.yapp.sdk.features.atom.presentation.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.ItemAppearance
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

class ItemViewBlueprint(
    val appearance: ItemAppearance,
    val text: String,
    val imageUri: Uri,
    val action: Action,
    val eventTracking: EventAnalytics,
) : ViewBlueprint
