/*
 * Flattens an error-details payload into two string lists on ErrorResponse.Details. deserialize
 * walks the entries of the object and relies on toStrings to turn each value into a list. Any
 * payload that is not an object is read whole as base messages. Both lists are created first, so
 * callers get empty lists rather than null.
 */
package com.lannoren.appmakerstorenative.data.network;

import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads {"base": ["msg"], "email": ["msg", ...]} (a single string stands for a one-message list):
 * base messages go to base, and every message goes to messages, prefixed with its field name
 * unless it is a base message.
 */
public class ErrorDetailsDeserializer implements JsonDeserializer<ErrorResponse.Details> {

    private static final String BASE = "base";

    @Override
    public ErrorResponse.Details deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        ErrorResponse.Details details = new ErrorResponse.Details();
        details.base = new ArrayList<>();
        details.messages = new ArrayList<>();
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                // Messages keep the entry order of the JSON object.
                boolean isBase = BASE.equals(entry.getKey());
                for (String message : toStrings(entry.getValue())) {
                    if (isBase) {
                        details.base.add(message);
                        details.messages.add(message);
                    } else {
                        // Underscores in the key become spaces: key "first_name" with message "is
                        // blank" gives "first name is blank".
                        details.messages.add(entry.getKey().replace('_', ' ') + " " + message);
                    }
                }
            }
        } else {
            // A bare string such as "Server down" ends up as the single entry of both base and
            // messages.
            details.base.addAll(toStrings(json));
            details.messages.addAll(details.base);
        }
        return details;
    }

    private static List<String> toStrings(JsonElement element) {
        List<String> result = new ArrayList<>();
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                // Nested objects or arrays, and JSON null, are not primitives and are skipped. A
                // value that is an object therefore yields no messages.
                if (item.isJsonPrimitive()) {
                    result.add(item.getAsString());
                }
            }
        } else if (element.isJsonPrimitive()) {
            result.add(element.getAsString());
        }
        return result;
    }
}
