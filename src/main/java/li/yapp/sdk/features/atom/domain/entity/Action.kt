package li.yapp.sdk.features.atom.domain.entity

/** A link to open: its URL and its link type, as the router takes them. */
class Action(val url: String, val type: String)
