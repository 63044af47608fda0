/*
 * Wraps a response in a meta block (numeric code, oversea flag) and a typed data payload;
 * assertNull returns true, after toasting a distinct meta code, when the model or its meta is
 * missing.
 */
package com.zenverio.smartpiano.model;

import com.google.gson.annotations.Expose;
import com.zenverio.smartpiano.api.MetaCode;

/**
 * 外层结构
 */
public class MetaModel<T> {

    @Expose
    public Meta meta;

    @Expose
    public T data;

    public static class Meta {

        @Expose
        public int code;

        @Expose
        public boolean oversea;

    }

    public static boolean assertNull(MetaModel model) {
        if (model == null) {
            MetaCode.toastWithMetaCode(50000);
            return true;
        }
        if (model.meta == null) {
            MetaCode.toastWithMetaCode(50001);
            return true;
        }
        return false;
    }
}
