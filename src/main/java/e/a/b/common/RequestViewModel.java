package e.a.b.common;

import androidx.lifecycle.LiveData;

import com.valvivex.library.data.model.BusinessException;
import com.valvivex.library.data.model.ErrorMessage;

import l.r.c0;
import l.r.s_2;

import m.a.w.e.b.v;

/**
 * Shared base for request view models: loading, one-shot error and completion streams, plus a
 * disposable store handed to disposables.b() in b().
 */
public class RequestViewModel extends c0 {

  public final m.a.t.a disposables = new m.a.t.a();

  public final s_2<Boolean> mutableLoading = new s_2<>();
  public final LiveData<Boolean> loading = mutableLoading;

  public final s_2<Event<ErrorMessage>> mutableError = new s_2<>();
  public final LiveData<Event<ErrorMessage>> error = mutableError;

  public final s_2<Event<Boolean>> mutableComplete = new s_2<>();
  public final LiveData<Event<Boolean>> complete = mutableComplete;

  /**
   * A set bit in defaults nulls the matching handler. No bit covers successHandler, so it must be
   * non-null, since b(T) calls it without a check.
   */
  public final class CallbackSubscriber<T> implements m.a.f<T> {

    public final o.p.b.l_2<T, o.l_2> successHandler;
    public final o.p.b.a<o.l_2> completeHandler;
    public final o.p.b.l_2<Throwable, o.l_2> errorHandler;
    public final o.p.b.a<o.l_2> startHandler;

    // set bits 2, 4 and 8 of defaults leave the matching handler unset
    public CallbackSubscriber(o.p.b.l_2 successHandler, o.p.b.a completeHandler,
        o.p.b.l_2 errorHandler, o.p.b.a startHandler, int defaults) {
      if ((defaults & 2) != 0) {
        completeHandler = null;
      }
      if ((defaults & 4) != 0) {
        errorHandler = null;
      }
      if ((defaults & 8) != 0) {
        startHandler = null;
      }
      this.successHandler = successHandler;
      this.completeHandler = completeHandler;
      this.errorHandler = errorHandler;
      this.startHandler = startHandler;

    }

    /**
     * Loading is set before startHandler runs.
     */
    @Override
    public void a(s.c.d s) {
      s.a(Long.MAX_VALUE);
      mutableLoading.b(true);
      if (startHandler != null) {
        startHandler.invoke();
      }
    }

    @Override
    public void onComplete() {
      mutableLoading.b(false);
      if (completeHandler != null) {
        completeHandler.invoke();
      }
    }

    /**
     * completeHandler runs on error as well, before the error is routed. Without an errorHandler,
     * a BusinessException passes on its own message and anything else becomes code -1.
     */
    @Override
    public void onError(Throwable e) {
      mutableLoading.b(false);
      if (completeHandler != null) {
        completeHandler.invoke();
      }
      if (errorHandler != null) {
        errorHandler.a(e);
      } else {
        if (e instanceof BusinessException) {
          mutableError.b(new Event<>(((BusinessException) e).getErrorMessage()));
        } else {
          mutableError.b(new Event<>(new ErrorMessage(-1, "网络错误")));
        }
      }

    }

    @Override
    public void b(T t) {
      successHandler.a(t);
    }

  }

  /**
   * Loading is reported only when showLoading is true.
   */
  public final class CallbackObserver<T> implements m.a.i<T> {

    public final o.p.b.l_2<T, o.l_2> successHandler;
    public final o.p.b.a<o.l_2> completeHandler;
    public final o.p.b.l_2<Throwable, o.l_2> errorHandler;
    public o.p.b.l_2<? super m.a.t.b, o.l_2> disposableHandler;
    public boolean showLoading;

    public CallbackObserver(o.p.b.l_2<? super T, o.l_2> successHandler) {
      // 16 is bit 0x10, which forces showLoading false. The null arguments already leave the
      // handlers unset.
      this(successHandler, null, null, null, false, 16);
    }

    // set bits 2, 4, 8 and 16 of defaults leave the matching argument unset
    public CallbackObserver(o.p.b.l_2 successHandler, o.p.b.a completeHandler,
        o.p.b.l_2 errorHandler, o.p.b.l_2 disposableHandler,
        boolean showLoading, int defaults) {
      if ((defaults & 2) != 0) {
        completeHandler = null;
      }
      if ((defaults & 4) != 0) {
        errorHandler = null;
      }
      if ((defaults & 8) != 0) {
        disposableHandler = null;
      }
      if ((defaults & 0x10) != 0) {
        showLoading = false;
      }
      this.successHandler = successHandler;
      this.completeHandler = completeHandler;
      this.errorHandler = errorHandler;
      this.disposableHandler = disposableHandler;
      this.showLoading = showLoading;
    }

    /**
     * Without a disposableHandler the disposable goes into disposables, so b() reaches it. A given
     * handler takes it instead.
     */
    @Override
    public void a(m.a.t.b d) {
      if (showLoading) {
        mutableLoading.b(true);
      }
      if (disposableHandler != null) {
        disposableHandler.a(d);
      } else {
        disposables.c(d);
      }
    }

    /**
     * completeHandler runs before successHandler.
     */
    @Override
    public void a(T t) {
      if (showLoading) {
        mutableLoading.b(false);
      }
      if (completeHandler != null) {
        completeHandler.invoke();
      }
      successHandler.a(t);
    }

    @Override
    public void onError(Throwable e) {
      if (showLoading) {
        mutableLoading.b(false);
      }
      if (completeHandler != null) {
        completeHandler.invoke();
      }
      if (errorHandler != null) {
        errorHandler.a(e);
      } else {
        if (e instanceof BusinessException) {
          mutableError.b(new Event<>(((BusinessException) e).getErrorMessage()));
        } else {
          mutableError.b(new Event<>(new ErrorMessage(-1, "网络错误")));
        }
      }
    }

    @Override
    public void onComplete() {
      if (showLoading) {
        mutableLoading.b(false);
      }
      if (completeHandler != null) {
        completeHandler.invoke();
      }
    }

  }

  /**
   * Sends upstream errors through a retry stage whose handler maps the error stream with
   * ErrorMapper, passing itself as the parent.
   */
  public final class ErrorHandlingTransformer<T> implements m.a.l_2<T, T> {

    @Override
    public m.a.k_2<T> a(m.a.g<T> upstream) {

      m.a.v.d retryHandler = new m.a.v.d() {
        @Override
        public Object a(Object errors) {
          return ((m.a.e_2) errors).a(new ErrorMapper(this));
        }
      };
      m.a.e_2<T> flowable = upstream.b();
      m.a.w.b.b.a(retryHandler, "handler is null");
      m.a.w.e.b.s_2 retried = new m.a.w.e.b.s_2<>(flowable, retryHandler);
      m.a.g result = new v<>(retried).b(m.a.z.a.b_3).a(m.a.s.b.a.a());
      return result;

    }

  }

  /**
   * Reaches only disposables stored above, not those given to a disposableHandler.
   */
  @Override
  public void b() {
    disposables.b();
  }

}
