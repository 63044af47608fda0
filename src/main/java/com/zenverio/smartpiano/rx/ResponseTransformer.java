package com.zenverio.smartpiano.rx;

import com.zenverio.smartpiano.api.ApiResponse;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

/**
 * Turns a Single of ApiResponse into a Single of its data, or an ApiException error (see
 * ApiResultMapper).
 */
public class ResponseTransformer<T> implements SingleTransformer<ApiResponse<T>, T> {

  @Override public SingleSource<T> apply(Single<ApiResponse<T>> upstream) {
    return upstream.map(new ApiResultMapper<T>());
  }
}
