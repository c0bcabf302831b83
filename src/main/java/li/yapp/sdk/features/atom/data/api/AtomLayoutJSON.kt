package li.yapp.sdk.features.atom.data.api

/** An atom page's layout: its main space's groups, their blocks, each block's item and datasource. */
class AtomLayoutJSON(val layout: Layout = Layout()) {
    /**
     * Every parameter has a default, so Kotlin adds a no-arg constructor; Gson uses it, so an
     * absent key keeps its default, while an explicit JSON null still sets null.
     */
    class Layout(val page: Page = Page()) {
        class Page(val id: String = "", val space: Space = Space()) {
            class Space(val id: String = "", val groups: List<Group> = emptyList()) {
                class Group(val id: String = "", val type: String = "", val blocks: List<Block> = emptyList()) {
                    class Block(
                        val id: String = "",
                        val type: String = "",
                        val item: Item = Item(),
                        val datasource: Datasource = Datasource(),
                    ) {
                        /** The block's item template: its id keys its appearance, its type is the items' default type. */
                        class Item(val id: String = "", val type: String = "")

                        /** The block's own values, its item entries and its optional parameters. */
                        class Datasource(
                            val embedded: Map<String, String> = emptyMap(),
                            val entries: List<Map<String, String>> = emptyList(),
                            val parameters: Map<String, String> = emptyMap(),
                        )
                    }
                }
            }
        }
    }
}
