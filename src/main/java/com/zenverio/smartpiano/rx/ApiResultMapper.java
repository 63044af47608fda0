package com.zenverio.smartpiano.rx;

import com.zenverio.smartpiano.api.ApiException;
import com.zenverio.smartpiano.api.ApiResponse;

import io.reactivex.functions.Function;

/**
 * Unwraps an ApiResponse: meta code 0 gives its data, any other code an ApiException carrying the
 * server's code and message, for ErrorHandler.
 */
public class ApiResultMapper<T> implements Function<ApiResponse<T>, T> {

  @SuppressWarnings("unchecked")
  @Override public T apply(ApiResponse<T> response) throws Exception {
    if (response.meta != null && response.meta.code != 0) {
      throw new ApiException(response.meta.code, response.meta.message);
    }
    // Calls that answer without data (e.g. ApiResponse<Object>) still succeed.
    return response.data != null ? response.data : (T) new Object();
  }
}
