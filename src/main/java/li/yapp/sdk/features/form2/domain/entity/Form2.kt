package li.yapp.sdk.features.form2.domain.entity

import java.io.Serializable
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo

/**
 * A form definition from the content server: its appearance, its pages of input components and
 * where the values are sent.
 */
class Form2(
    val appearance: Appearance,
    val submitUrl: String,
    val pages: List<Page>,
) {
    /**
     * Serializable because the form's fragments receive it through their arguments. textColor must
     * be a string that Color.parseColor accepts.
     */
    class Appearance(
        val backgroundColor: String,
        val textColor: String,
        val backgroundImage: String?,
    ) : Serializable

    class Page(val title: String, val components: List<ComponentInfo>)

    /** The page the server answers a submit with. */
    class CompletePage(
        val title: String,
        val message: String,
        val nextScreenUrl: String?,
    ) : Serializable
}
