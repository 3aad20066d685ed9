package e.a.b.common;

import com.valvivex.library.data.model.BusinessException;

public final class ErrorMapper<T, R> implements m.a.v.d {

  public final m.a.v.d parent;

  public ErrorMapper(m.a.v.d parent) {
    this.parent = parent;
  }

  /**
   * Business codes 1003 and 1010 map to null. Every other error, including other business codes,
   * goes to m.a.e_2.a(error).
   */
  @Override
  public Object a(Object value) {
    Throwable error = (Throwable) value;
    if (error instanceof BusinessException) {
      BusinessException businessException = (BusinessException) error;
      if (businessException.getErrorMessage().getCode() == 1003
          || businessException.getErrorMessage().getCode() == 1010) {
        return null;
      }
    }

    return m.a.e_2.a(error);

  }

}
