package e.a.b.common;

import com.valvivex.library.data.model.BusinessException;

public final class ErrorMapper<T, R> implements io.reactivex.functions.Function {

  public final io.reactivex.functions.Function parent;

  public ErrorMapper(io.reactivex.functions.Function parent) {
    this.parent = parent;
  }

  /**
   * Business codes 1003 and 1010 (log in first) end the request with their BusinessException, so
   * the observer shows the server's message. Every other error is passed on as well; none is
   * retried.
   */
  @Override
  public Object apply(Object value) {
    Throwable error = (Throwable) value;
    if (error instanceof BusinessException) {
      BusinessException businessException = (BusinessException) error;
      if (businessException.getErrorMessage().getCode() == 1003
          || businessException.getErrorMessage().getCode() == 1010) {
        return io.reactivex.Flowable.error(businessException);
      }
    }

    return io.reactivex.Flowable.error(error);

  }

}
