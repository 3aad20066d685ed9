/*
 * Holds the nickname screen's state: a repository for requests, a fresh InputNickNameParam to fill
 * in, and a result stream. NextClickObserver posts an Event of true through resultLiveOf, and the
 * screen reads that Event through the read-only result field.
 */
package app.login;

import com.valvivex.florist.data.model.InputNickNameParam;

import app.user.repository.UserRepository;
import e.a.b.common.RequestViewModel;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class InputNickNameViewModel extends RequestViewModel {
  public static final JoinPoint.StaticPart onNextClickStaticPart;
  public final UserRepository loginRepository;
  // The nickname screen's submit reads the repository under this name.
  public final UserRepository repository;
  public final InputNickNameParam param;
  // The screen observes result and finishes once the nickname is saved.
  public final androidx.lifecycle.MutableLiveData<e.a.b.common.Event<Boolean>> resultLive = new androidx.lifecycle.MutableLiveData<>();
  /**
   * result is the same object as resultLive, typed as LiveData, so observers of result see every
   * value posted to resultLive.
   */
  public final androidx.lifecycle.LiveData<e.a.b.common.Event<Boolean>> result = resultLive;

  static {
    Factory factory = new Factory("InputNickNameViewModel.kt", InputNickNameViewModel.class);
    onNextClickStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "onNextClick", "com.valvivex.florist.ui.user.InputNickNameViewModel",
            "android.view.View", "view", "", "void"), 0);
  }

  /**
   * Must stay below the static block, so that it copies the initialized descriptor rather than
   * null.
   */
  public static final JoinPoint.StaticPart nextClickJoinPoint = onNextClickStaticPart;

  public InputNickNameViewModel(UserRepository loginRepository) {
    super();
    this.loginRepository = loginRepository;
    // Both repository fields refer to the single repository passed in.
    this.repository = loginRepository;
    param = new InputNickNameParam();
  }

  public static final androidx.lifecycle.MutableLiveData resultLiveOf(InputNickNameViewModel viewModel) {
    return viewModel.resultLive;
  }
}
