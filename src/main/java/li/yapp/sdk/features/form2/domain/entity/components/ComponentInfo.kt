package li.yapp.sdk.features.form2.domain.entity.components

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

/**
 * An input of a form page: its value is sent under its key. A component with "items" is a select
 * input, any other a text input.
 */
@JsonAdapter(ComponentInfo.Deserializer::class)
sealed interface ComponentInfo {
    val key: String
    val label: String
    var value: String?

    class Deserializer : JsonDeserializer<ComponentInfo> {
        // Only the presence of an "items" key decides the type, and its value is not checked.
        // Input that is not a JSON object throws.
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ComponentInfo =
            context.deserialize(json, if (json.asJsonObject.has("items")) SelectComponentInfo::class.java else TextComponentInfo::class.java)
    }
}
