package li.yapp.sdk.features.atom.domain.entity.analytics

/** What an event reports: its category (Atom:page:block) and label (the link). */
class EventAnalytics(val category: String, val label: String)
