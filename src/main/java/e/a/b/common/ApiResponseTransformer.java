package e.a.b.common;

import com.valvivex.library.data.model.ApiResponse;

/**
 * Transform/Unwrap the ApiResponse
 */
public final class ApiResponseTransformer<T> implements m.a.l_2<ApiResponse<T>, T> {

  /**
   * Failures of ApiResponseUnwrapper reach subscribers as BusinessException.
   */
  @Override
  public m.a.k_2<T> a(m.a.g<ApiResponse<T>> upstream) {

    m.a.g result = upstream
        .c(ApiResponseUnwrapper.instance)
        .b(m.a.z.a.b_3)
        .a(m.a.s.b.a.a());
    return result;

  }

}
