/*
 * Unwraps each ApiResponse to its data through ApiResponseUnwrapper, failing the Maybe otherwise.
 * The upstream runs on the io scheduler, and results are delivered on Android's main thread.
 */
package e.a.b.common;

import com.valvivex.library.data.model.ApiResponse;

/**
 * Transform/Unwrap the ApiResponse
 */
public class ApiResponseTransformer<T> implements io.reactivex.MaybeTransformer<ApiResponse<T>, T> {

  @Override
  public io.reactivex.MaybeSource<T> apply(io.reactivex.Maybe<ApiResponse<T>> upstream) {

    io.reactivex.Maybe result = upstream
        .map(ApiResponseUnwrapper.instance)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    return result;

  }

}
