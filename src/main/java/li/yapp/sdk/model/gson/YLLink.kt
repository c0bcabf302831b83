/*
 * Serializable link: a mutable href, exposed as a Java field, and a type.
 */
package li.yapp.sdk.model.gson

import java.io.Serializable

class YLLink(
    @JvmField var href: String = "",
    var type: String = "",
) : Serializable
