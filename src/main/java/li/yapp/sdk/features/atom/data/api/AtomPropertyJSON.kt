package li.yapp.sdk.features.atom.data.api

/** An atom page's properties: each space, group, block and item id's appearance as flat "key.sub" strings. */
class AtomPropertyJSON(val properties: Map<String, Property> = emptyMap()) {
    /**
     * A property whose JSON has no appearance gives null here, not an empty map.
     */
    class Property(val appearance: Map<String, String>? = null)
}
