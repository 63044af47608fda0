/*
 * Generic envelope that Gson fills from each server reply: a meta block with a numeric code and a
 * message, plus a data payload typed by T.
 */
package com.zenverio.smartpiano.api;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {
  @SerializedName("meta")
  public Meta meta;

  @SerializedName("data")
  public T data;

  public static class Meta {
    @SerializedName("code")
    public int code;

    @SerializedName("message")
    public String message;
  }
}
