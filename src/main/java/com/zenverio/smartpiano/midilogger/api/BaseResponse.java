/*
 * Gson target for a JSON reply made of a meta object (an integer code and result text) and a data
 * payload of type T.
 */
package com.zenverio.smartpiano.midilogger.api;

import com.google.gson.annotations.SerializedName;

public class BaseResponse<T> {
    @SerializedName("meta")
    public Meta meta;

    @SerializedName("data")
    public T data;

    public static class Meta {
        @SerializedName("code")
        public int code;

        @SerializedName("result")
        public String result;
    }
}
