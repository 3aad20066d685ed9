/*
 * Runs RxJava requests and feeds their results into this view model's LiveData. A Maybe is
 * composed with an ErrorHandlingTransformer, or one of its subclasses, and consumed by a
 * CallbackObserver; a Flowable is consumed by a CallbackSubscriber. Both consumers switch loading
 * on and off and call completeHandler on every terminal event. They send an error to errorHandler
 * or, when none is given, to mutableError as an Event. Every nested class is an inner class, so
 * each instance is bound to the view model whose LiveData it writes.
 */
package e.a.b.common;

import androidx.lifecycle.LiveData;

import com.valvivex.library.data.model.BusinessException;
import com.valvivex.library.data.model.ErrorMessage;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shared base for request view models: loading, one-shot error and completion streams, plus a
 * disposable store disposed in onCleared().
 */
public class RequestViewModel extends ViewModel {

  /**
   * Within this class, only CallbackObserver.onSubscribe fills it, and only when no
   * disposableHandler is given.
   */
  public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

  /**
   * Written with setValue, which LiveData allows only on the main thread. The transformers'
   * observeOn(mainThread) puts terminal callbacks there, but onSubscribe and LoadingTransformer's
   * doOnSubscribe write it on the subscribing thread, so subscribe from the main thread.
   */
  public final MutableLiveData<Boolean> mutableLoading = new MutableLiveData<>();
  /**
   * The same object as mutableLoading, exposed as a read-only type for screens to observe.
   */
  public final LiveData<Boolean> loading = mutableLoading;

  /**
   * Wrapped in Event because LiveData redelivers its last value to each new observer;
   * getContentIfNotHandled lets the error be shown only once.
   */
  public final MutableLiveData<Event<ErrorMessage>> mutableError = new MutableLiveData<>();
  public final LiveData<Event<ErrorMessage>> error = mutableError;

  public final MutableLiveData<Event<Boolean>> mutableComplete = new MutableLiveData<>();
  /**
   * This field and island are the same object as mutableComplete, so one setValue reaches the
   * observers of both.
   */
  public final LiveData<Event<Boolean>> complete = mutableComplete;
  // the completion stream under the name the password and address screens observe
  public final LiveData<Event<Boolean>> island = mutableComplete;

  /**
   * A set bit in defaults nulls the matching handler. No bit covers successHandler, so it must be
   * non-null, since onNext calls it without a check.
   */
  public class CallbackSubscriber<T> implements io.reactivex.FlowableSubscriber<T> {

    public final kotlin.jvm.functions.Function1<T, kotlin.Unit> successHandler;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> completeHandler;
    public final kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> errorHandler;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> startHandler;

    // set bits 2, 4 and 8 of defaults leave the matching handler unset
    public CallbackSubscriber(kotlin.jvm.functions.Function1 successHandler, kotlin.jvm.functions.Function0 completeHandler,
        kotlin.jvm.functions.Function1 errorHandler, kotlin.jvm.functions.Function0 startHandler, int defaults) {
      // Example: defaults 6 (2|4) clears completeHandler and errorHandler and keeps startHandler;
      // the value 1 is never tested.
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

    @Override
    public void onSubscribe(org.reactivestreams.Subscription s) {
      // Long.MAX_VALUE is an unbounded request under Reactive Streams, so upstream emits without
      // backpressure. loading is already true when startHandler runs.
      s.request(Long.MAX_VALUE);
      mutableLoading.setValue(true);
      if (startHandler != null) {
        startHandler.invoke();
      }
    }

    @Override
    public void onComplete() {
      mutableLoading.setValue(false);
      if (completeHandler != null) {
        completeHandler.invoke();
      }
    }

    @Override
    public void onError(Throwable e) {
      mutableLoading.setValue(false);
      // completeHandler runs before errorHandler, so its cleanup also happens when the error goes
      // to mutableError.
      if (completeHandler != null) {
        completeHandler.invoke();
      }
      if (errorHandler != null) {
        errorHandler.invoke(e);
      } else {
        // Only a BusinessException carries the server's message. Any other throwable becomes an
        // ErrorMessage with code -1 and a fixed text.
        if (e instanceof BusinessException) {
          mutableError.setValue(new Event<>(((BusinessException) e).getErrorMessage()));
        } else {
          mutableError.setValue(new Event<>(new ErrorMessage(-1, "网络错误")));
        }
      }

    }

    @Override
    public void onNext(T t) {
      successHandler.invoke(t);
    }

  }

  public class CallbackObserver<T> implements io.reactivex.MaybeObserver<T> {

    public final kotlin.jvm.functions.Function1<T, kotlin.Unit> successHandler;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> completeHandler;
    public final kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> errorHandler;
    public kotlin.jvm.functions.Function1<? super io.reactivex.disposables.Disposable, kotlin.Unit> disposableHandler;
    /**
     * When false, this observer never touches loading in any callback.
     */
    public boolean showLoading;

    public CallbackObserver(kotlin.jvm.functions.Function1<? super T, kotlin.Unit> successHandler) {
      // Flag 16 forces showLoading to false. The null handlers passed here need no flags, so only
      // successHandler is set, and errors go to mutableError.
      this(successHandler, null, null, null, false, 16);
    }

    // set bits 2, 4, 8 and 16 of defaults leave the matching argument unset
    public CallbackObserver(kotlin.jvm.functions.Function1 successHandler, kotlin.jvm.functions.Function0 completeHandler,
        kotlin.jvm.functions.Function1 errorHandler, kotlin.jvm.functions.Function1 disposableHandler,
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
      // Example: defaults 0x1C (4|8|16) clears errorHandler and disposableHandler and forces
      // showLoading false, but keeps completeHandler.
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
     * Without a disposableHandler the disposable goes into disposables, so onCleared() reaches it. A given
     * handler takes it instead.
     */
    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
      if (showLoading) {
        mutableLoading.setValue(true);
      }
      if (disposableHandler != null) {
        disposableHandler.invoke(d);
      } else {
        disposables.add(d);
      }
    }

    @Override
    public void onSuccess(T t) {
      if (showLoading) {
        mutableLoading.setValue(false);
      }
      // completeHandler runs before successHandler, so cleanup is done before the result is
      // handled.
      if (completeHandler != null) {
        completeHandler.invoke();
      }
      successHandler.invoke(t);
    }

    @Override
    public void onError(Throwable e) {
      if (showLoading) {
        mutableLoading.setValue(false);
      }
      if (completeHandler != null) {
        completeHandler.invoke();
      }
      if (errorHandler != null) {
        errorHandler.invoke(e);
      } else {
        if (e instanceof BusinessException) {
          mutableError.setValue(new Event<>(((BusinessException) e).getErrorMessage()));
        } else {
          mutableError.setValue(new Event<>(new ErrorMessage(-1, "网络错误")));
        }
      }
    }

    /**
     * Reached when the Maybe ends empty. successHandler is not called, so the caller sees only
     * completeHandler.
     */
    @Override
    public void onComplete() {
      if (showLoading) {
        mutableLoading.setValue(false);
      }
      if (completeHandler != null) {
        completeHandler.invoke();
      }
    }

  }

  public class ErrorHandlingTransformer<T> implements io.reactivex.MaybeTransformer<T, T> {

    @Override
    public io.reactivex.MaybeSource<T> apply(io.reactivex.Maybe<T> upstream) {

      // A new handler is built for each apply call. retryWhen passes it the Flowable of upstream
      // errors, and each item its result emits would cause a resubscription.
      io.reactivex.functions.Function retryHandler = new io.reactivex.functions.Function() {
        @Override
        public Object apply(Object errors) {
          // Each error becomes Flowable.error of itself, so retryWhen ends the stream with that
          // error on its first occurrence instead of resubscribing.
          return ((io.reactivex.Flowable) errors).flatMap(new ErrorMapper(this));
        }
      };
      // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) returns
      // results to the main thread, where the observers' setValue calls are allowed.
      io.reactivex.Maybe<T> result = upstream.retryWhen(retryHandler)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      return result;

    }

  }

  /**
   * The screens create the observer under the name of what it waits for; each is a CallbackObserver.
   */
  public class ResultObserver<T> extends CallbackObserver<T> {
    public ResultObserver(kotlin.jvm.functions.Function1<? super T, kotlin.Unit> successHandler) {
      super(successHandler);
    }

    public ResultObserver(kotlin.jvm.functions.Function1 successHandler, kotlin.jvm.functions.Function0 completeHandler,
        kotlin.jvm.functions.Function1 errorHandler, kotlin.jvm.functions.Function1 disposableHandler,
        boolean showLoading, int defaults) {
      super(successHandler, completeHandler, errorHandler, disposableHandler, showLoading, defaults);
    }
  }

  /**
   * Adds nothing to ResultObserver and keeps both of its constructors.
   */
  public class RequestObserver<T> extends ResultObserver<T> {
    public RequestObserver(kotlin.jvm.functions.Function1<? super T, kotlin.Unit> successHandler) {
      super(successHandler);
    }

    public RequestObserver(kotlin.jvm.functions.Function1 successHandler, kotlin.jvm.functions.Function0 completeHandler,
        kotlin.jvm.functions.Function1 errorHandler, kotlin.jvm.functions.Function1 disposableHandler,
        boolean showLoading, int defaults) {
      super(successHandler, completeHandler, errorHandler, disposableHandler, showLoading, defaults);
    }
  }

  /**
   * This class and each class through OrderLoadedSubscriber offer only the one-handler
   * constructor, so each starts with showLoading false and sends errors to mutableError.
   */
  public class SaveObserver<T> extends ResultObserver<T> {
    public SaveObserver(kotlin.jvm.functions.Function1<? super T, kotlin.Unit> successHandler) { super(successHandler); }
  }

  public class LogoutObserver<T> extends ResultObserver<T> {
    public LogoutObserver(kotlin.jvm.functions.Function1<? super T, kotlin.Unit> successHandler) { super(successHandler); }
  }

  public class SubmitObserver<T> extends ResultObserver<T> {
    public SubmitObserver(kotlin.jvm.functions.Function1<? super T, kotlin.Unit> successHandler) { super(successHandler); }
  }

  public class ErrorObserver<T> extends ResultObserver<T> {
    public ErrorObserver(kotlin.jvm.functions.Function1<? super T, kotlin.Unit> successHandler) { super(successHandler); }
  }

  public class DataObserver<T> extends ResultObserver<T> {
    public DataObserver(kotlin.jvm.functions.Function1<? super T, kotlin.Unit> successHandler) { super(successHandler); }
  }

  public class DataMaybeObserver<T> extends ResultObserver<T> {
    public DataMaybeObserver(kotlin.jvm.functions.Function1<? super T, kotlin.Unit> successHandler) { super(successHandler); }
  }

  public class OrderLoadedSubscriber<T> extends ResultObserver<T> {
    public OrderLoadedSubscriber(kotlin.jvm.functions.Function1<? super T, kotlin.Unit> successHandler) { super(successHandler); }
  }

  /**
   * The request transformer under the screens' other names: error handling and threads as
   * ErrorHandlingTransformer.
   */
  public class RequestTransformer<T> extends ErrorHandlingTransformer<T> {
  }

  /**
   * Behaves exactly like ErrorHandlingTransformer, as do the two classes after it; each is a
   * MaybeTransformer, used with compose.
   */
  public class DeleteSuccessObserver<T> extends ErrorHandlingTransformer<T> {
  }

  public class ResetSuccessObserver<T> extends ErrorHandlingTransformer<T> {
  }

  public class OrderSubscriber<T> extends ErrorHandlingTransformer<T> {
  }

  /**
   * As ErrorHandlingTransformer, with loading set while the request runs.
   */
  public class LoadingTransformer<T> extends ErrorHandlingTransformer<T> {
    @Override
    public io.reactivex.MaybeSource<T> apply(io.reactivex.Maybe<T> upstream) {
      // Maybe.wrap adapts the MaybeSource returned by super.apply. doFinally clears loading after
      // success, error, completion or disposal.
      return io.reactivex.Maybe.wrap(super.apply(upstream))
          .doOnSubscribe(d -> mutableLoading.setValue(true)).doFinally(() -> mutableLoading.setValue(false));
    }
  }

  /**
   * Identical to LoadingTransformer, as is LoadingAction below.
   */
  public class ProgressTransformer<T> extends LoadingTransformer<T> {
  }

  public class LoadingAction<T> extends LoadingTransformer<T> {
  }

  /**
   * Sets loading when the request is subscribed.
   */
  public class LoadingConsumer implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
    /**
     * Nothing in this class clears the flag again. Pair it with a CallbackObserver whose
     * showLoading is true, or with LoadingTransformer's doFinally.
     */
    @Override
    public void accept(io.reactivex.disposables.Disposable d) {
      mutableLoading.setValue(true);
    }
  }

  @Override
  public void onCleared() {
    // A disposed CompositeDisposable disposes anything added to it later at once, so an observer
    // that subscribes after this is cancelled right away.
    disposables.dispose();
  }

}
