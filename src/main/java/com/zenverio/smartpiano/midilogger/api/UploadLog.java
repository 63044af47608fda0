/*
 * Retrofit multipart POST to the address in the @Url argument, resolved against the base URL,
 * carrying one file part plus each map entry as a named part.
 */
package com.zenverio.smartpiano.midilogger.api;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface UploadLog {
    @Multipart
    @POST
    Call<BaseResponse<Object>> upload(@Url String uri,
                                      @Part MultipartBody.Part file,
                                      @PartMap Map<String, RequestBody> params);
}
