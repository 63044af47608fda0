/*
 * Serializes subclasses with Gson: toJson leaves out null fields, while toString writes them as
 * null.
 */
package com.soltevo.webmidi.score.core;

public abstract class JsonBean {
    public String toJson() {
        return JsonUtil.toJson(this);
    }

    @Override
    public String toString() {
        return JsonUtil.toJsonWithNulls(this);
    }
}
