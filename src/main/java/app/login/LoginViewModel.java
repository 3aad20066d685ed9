/*
 * Holds the login form's parameters and publishes the outcome of a login request. login is wrapped
 * in a click guard: it reads the time of the last accepted click from the view's tag and proceeds
 * only when more than 600 ms have passed. It then sends the phone number and password through the
 * repository's remote data source. After success it saves the returned user with SaveUserConsumer
 * and posts a LoginResult to loginResult. loginResultLiveData exposes that result to observers as
 * plain LiveData.
 */
package app.login;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.user.repository.SaveUserConsumer;
import app.user.repository.UserRepository;
import app.home.ClickGuard;
import com.valvivex.florist.R;
import com.valvivex.florist.data.model.LoginFormState;
import com.valvivex.florist.data.model.LoginParam;
import com.valvivex.florist.data.model.LoginResult;
import com.valvivex.library.data.model.LoggedInUser;
import e.a.b.common.RequestViewModel;
import kotlin.jvm.internal.Intrinsics;
import e.a.b.common.RxUtils;

public final class LoginViewModel extends RequestViewModel {

    // 环绕切面的连接点
    public static final org.aspectj.lang.JoinPoint.StaticPart loginJoinPoint;
    public static final org.aspectj.lang.JoinPoint.StaticPart forgetPasswordJoinPoint;

    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("LoginViewModel.kt", LoginViewModel.class);
        // Both descriptors name com.valvivex.florist.ui.user.LoginViewModel and the method names
        // as plain strings. Renaming login or forgetPasswordClick does not update them.
        loginJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "login", "com.valvivex.florist.ui.user.LoginViewModel", "android.view.View", "view", "", "void"), 0);
        forgetPasswordJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "forgetPasswordClick", "com.valvivex.florist.ui.user.LoginViewModel", "android.view.View", "view", "", "void"), 0);
    }

    public final UserRepository loginRepository;

    /**
     * Form state that login reads; its phone number and password must both be filled in before a
     * click is accepted, or login throws before any request is sent.
     */
    public final LoginParam loginParam;

    public final androidx.lifecycle.MutableLiveData<LoginFormState> loginFormState;
    public final androidx.lifecycle.MutableLiveData<LoginResult> loginResult;

    /**
     * The same object as loginResult, typed as LiveData so that holders of this reference cannot
     * call setValue through it.
     */
    public final LiveData<LoginResult> loginResultLiveData;

    public LoginViewModel(UserRepository loginRepository) {
        super();
        if (loginRepository == null) {
            Intrinsics.throwNpe("loginRepository");
            throw null;
        } else {
            this.loginRepository = loginRepository;
            this.loginParam = new LoginParam();
            this.loginFormState = new androidx.lifecycle.MutableLiveData<>();
            this.loginResult = new androidx.lifecycle.MutableLiveData<>();
            this.loginResultLiveData = this.loginResult;
            return;
        }
    }

    // 提交登录表单，成功后保存用户信息并发布登录结果
    public final void login(View view) {

        // Wraps this call and its view argument as the join point, and its argument array is
        // scanned below to find the clicked view.
        org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(loginJoinPoint, this, this, view);

        // 点击事件防重的切面过程
        ClickGuard.bind();
        // Keeps the last View among the arguments; with a null view none is found, and the method
        // returns without doing anything.
        View joinPointView = null;
        for (Object arg : ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs()) {
            if (arg instanceof View) joinPointView = (View) arg;
        }
        if (joinPointView != null) {
            ClickGuard.release();
            Object tag = joinPointView.getTag(R.id.click_time);
            // A missing or non-Long tag counts as 0, so the first click on a view always passes
            // the 600 ms test.
            long preClickTime = (tag instanceof Long ? (Long) tag : null) != null ? (Long) tag : 0;
            long currentClickTime = System.currentTimeMillis();
            // Example: last accepted click at 10000 ms, new click at 10500 gives 500, which is
            // dropped silently; a click at 10700 gives 700, which is accepted.
            if (currentClickTime - preClickTime > 600) {
                // The time is stored only for accepted clicks, so ignored taps do not push the
                // window forward.
                joinPointView.setTag(R.id.click_time, currentClickTime);

                if (view == null) {
                    Intrinsics.throwNpe("view");
                    throw null;
                }

                String phoneNumber = loginParam.getPhoneNumber();
                if (phoneNumber == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String password = loginParam.getPassword();
                if (password == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // 当收到请求之后执行当前lambda的回调函数
                RxUtils.applySchedulers(loginRepository.remoteDataSource.login(
                        phoneNumber,
                        password
                        )
                        )
                        // 在操作完成后将用户信息写入本地数据
                        .doAfterSuccess(new SaveUserConsumer(loginRepository))
                        .subscribe(new CallbackObserver<LoggedInUser>(new kotlin.jvm.functions.Function1<LoggedInUser, kotlin.Unit>() {

                            // Runs on success and builds the view from the nickname, so a null
                            // nickname throws inside this callback.
                            @Override
                            public kotlin.Unit invoke(LoggedInUser user) {
                                androidx.lifecycle.MutableLiveData<LoginResult> lr = LoginViewModel.this.loginResult;
                                // 登录成功后发布登录结果
                                LoggedInUserView userView = new LoggedInUserView(user.getNickname());
                                // The second argument is left null, and this success path is the
                                // only place in the class that sets loginResult.
                                lr.setValue(new LoginResult(userView, null));
                                return kotlin.Unit.INSTANCE;
                            }
                        }));
            }
        }
    }
}
