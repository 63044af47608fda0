/*
 * Converts a parameter map into a map of Serializable wrappers and back, one wrapper per entry
 * with the keys unchanged.
 */
package com.billy.cc.core.component;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns CC params into values that can be serialized to another process and back. Serializable
 * values are kept as they are; any other value travels as JSON with its class name.
 */
class RemoteParamUtil {
    private static final Gson GSON = new Gson();

    static HashMap<String, BaseParam> toRemoteMap(Map<String, Object> map) {
        // A null map comes back as null, not as an empty map; toLocalMap does the same.
        if (map == null) {
            return null;
        }
        HashMap<String, BaseParam> remote = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            remote.put(entry.getKey(), new BaseParam(entry.getValue()));
        }
        return remote;
    }

    static Map<String, Object> toLocalMap(Map<String, BaseParam> map) {
        if (map == null) {
            return null;
        }
        Map<String, Object> local = new HashMap<>();
        for (Map.Entry<String, BaseParam> entry : map.entrySet()) {
            // A null wrapper becomes a null value under the same key.
            local.put(entry.getKey(), entry.getValue() == null ? null : entry.getValue().toObject());
        }
        return local;
    }

    static class BaseParam implements Serializable {
        private static final long serialVersionUID = 1;

        private Serializable value;
        private String className;
        private String json;

        BaseParam(Object value) {
            // Null is kept in value with no class name, so toObject returns it as null.
            if (value == null || value instanceof Serializable) {
                this.value = (Serializable) value;
            } else {
                // Only the runtime class name is stored with the JSON, and Gson rebuilds the
                // object from that class on the other side.
                this.className = value.getClass().getName();
                this.json = GSON.toJson(value);
            }
        }

        Object toObject() {
            if (className == null) {
                return value;
            }
            try {
                return GSON.fromJson(json, Class.forName(className));
            } catch (ClassNotFoundException e) {
                // If the class cannot be loaded in this process, the caller gets the JSON text as
                // a String instead of the object.
                return json;
            }
        }
    }
}
