/*
 * Maps an ApiResponse to its data, or throws a BusinessException with the response's code and
 * message. Inside RxJava map, that exception becomes the stream's error.
 */
package e.a.b.common;

import com.valvivex.library.data.model.ApiResponse;
import com.valvivex.library.data.model.BusinessException;
import com.valvivex.library.data.model.ErrorMessage;

public final class ApiResponseUnwrapper<T, R> implements io.reactivex.functions.Function<ApiResponse<T>, T> {

  public static final ApiResponseUnwrapper instance =
      new ApiResponseUnwrapper();

  @Override
  public T apply(ApiResponse<T> apiResponse) {
    if (apiResponse.getStatus()) {
      T data = apiResponse.getData();
      if (data != null) {
        return data;
      }
    }
    // Reached both when status is false and when status is true but data is null.
    throw new BusinessException(
        new ErrorMessage(apiResponse.getCode(), apiResponse.getMessage())
    );
  }

}
