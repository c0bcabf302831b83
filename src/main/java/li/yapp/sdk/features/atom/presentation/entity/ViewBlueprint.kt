package li.yapp.sdk.features.atom.presentation.entity

/** What the main space lays out and shows: a group, a block or an item. */
interface ViewBlueprint
