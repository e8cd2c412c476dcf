package com.draralor.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * JSON to beans and back; keys a bean lacks are ignored.
 */
public class JSONUtils {
    /**
     * One mapper is shared by all calls. Unknown keys are off, so an answer carrying extra fields
     * still reads instead of turning into null.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /**
     * Null when the text is null or not such JSON.
     */
    public static <T> T readValue(String json, Class<T> cls) {
        if (json == null) {
            return null;
        }
        try {
            return MAPPER.readValue(json, cls);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Null when obj can't be written as JSON.
     */
    public static String getJson(Object obj) {
        try {
            return MAPPER.writeValueAsString(obj);
        } catch (JsonProcessingException e) {
            return null;
        }
    }
}
