/*
 * Collapses whatever JSON a form value arrives as into one string held by a FormValue.
 */
package com.lannoren.appmakerstorenative.data.network;

import com.lannoren.appmakerstorenative.data.entity.program.FormValue;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * A form value comes as a plain value or as a list of values; a list is kept as comma-separated
 * text.
 */
public class FormValueDeserializer implements JsonDeserializer<FormValue> {

    @Override
    public FormValue deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonArray()) {
            StringBuilder value = new StringBuilder();
            for (JsonElement element : json.getAsJsonArray()) {
                // The separator goes only between items: ["red", 2, true] gives "red, 2, true",
                // and an empty array gives "".
                if (value.length() > 0) {
                    value.append(", ");
                }
                // Objects and nested arrays are added as their JSON text, not as their contents.
                value.append(element.isJsonPrimitive() ? element.getAsString() : element.toString());
            }
            return new FormValue(value.toString());
        }
        // A number such as 3 becomes "3". JSON null is not a primitive, so it becomes the text
        // "null".
        return new FormValue(json.isJsonPrimitive() ? json.getAsString() : json.toString());
    }
}
