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
import o.p.c.Intrinsics;
import support.RxUtils;

public final class LoginViewModel extends RequestViewModel {

    // 环绕切面的连接点
    public static final s.a.a.a.a_2 loginJoinPoint;
    public static final s.a.a.a.a_2 forgetPasswordClickJoinPoint;

    static {
        s.a.b.a.b factory = new s.a.b.a.b("LoginViewModel.kt", LoginViewModel.class);
        // Both descriptors name com.valvivex.florist.ui.user.LoginViewModel and the method names
        // as plain strings. Renaming login or forgetPasswordClick does not update them.
        loginJoinPoint = factory.a("method-execution",
                factory.a("11", "login", "com.valvivex.florist.ui.user.LoginViewModel", "android.view.View", "view", "", "void"), 0);
        forgetPasswordClickJoinPoint = factory.a("method-execution",
                factory.a("11", "forgetPasswordClick", "com.valvivex.florist.ui.user.LoginViewModel", "android.view.View", "view", "", "void"), 0);
    }

    public final UserRepository loginRepository;

    public final LoginParam loginParam;

    public final l.r.s_2<LoginFormState> loginFormState;
    public final l.r.s_2<LoginResult> loginResult;

    public final LiveData<LoginResult> loginResultLiveData;

    public LoginViewModel(UserRepository loginRepository) {
        super();
        if (loginRepository == null) {
            Intrinsics.a("loginRepository");
            throw null;
        } else {
            this.loginRepository = loginRepository;
            this.loginParam = new LoginParam();
            this.loginFormState = new l.r.s_2<>();
            this.loginResult = new l.r.s_2<>();
            // This is the same object as loginResult, exposed under the LiveData type for
            // observers.
            this.loginResultLiveData = this.loginResult;
            return;
        }
    }

    // 提交登录表单，成功后保存用户信息并发布登录结果
    public final void login(View view) {

        // Taps within 600 ms of the last accepted one are dropped before any request. A successful
        // login publishes a LoginResult built from the user's nickname.
        s.a.a.a joinPoint = s.a.b.a.b.a(loginJoinPoint, this, this, view);

        // 点击事件防重的切面过程
        ClickGuard.bind();
        View joinPointView = null;
        // If several View arguments are present, the last one is timed. With none, nothing runs.
        for (Object arg : ((s.a.a.c) joinPoint).a()) {
            if (arg instanceof View) joinPointView = (View) arg;
        }
        if (joinPointView != null) {
            ClickGuard.release();
            Object tag = joinPointView.getTag(R.id.click_time);
            // No tag, or a tag that is not a Long, counts as 0, so the first tap always passes.
            long preClickTime = (tag instanceof Long ? (Long) tag : null) != null ? (Long) tag : 0;
            long currentClickTime = System.currentTimeMillis();
            // Example: last accepted tap at 10000, new tap at 10400. 400 is not over 600, so it is
            // dropped and 10000 stays stored. At 10700 the tap passes and 10700 is stored.
            if (currentClickTime - preClickTime > 600) {
                joinPointView.setTag(R.id.click_time, currentClickTime);

                if (view == null) {
                    Intrinsics.a("view");
                    throw null;
                }

                // Phone number and password must both be set. A null ends login with an exception
                // before any request is sent.
                String phoneNumber = loginParam.getPhoneNumber();
                if (phoneNumber == null) {
                    Intrinsics.a();
                    throw null;
                }
                String password = loginParam.getPassword();
                if (password == null) {
                    Intrinsics.a();
                    throw null;
                }

                // 当收到请求之后执行当前lambda的回调函数
                RxUtils.applySchedulers(loginRepository.remoteDataSource.login(
                        phoneNumber,
                        password
                        )
                        )
                        // 在操作完成后将用户信息写入本地数据
                        .a(new SaveUserConsumer(loginRepository))
                        .a(new CallbackObserver<LoggedInUser>(new o.p.b.l_2<LoggedInUser, o.l_2>() {

                            @Override
                            public o.l_2 a(LoggedInUser user) {
                                l.r.s_2<LoginResult> lr = LoginViewModel.this.loginResult;
                                // 登录成功后发布登录结果
                                LoggedInUserView userView = new LoggedInUserView(user.getNickname());
                                lr.b(new LoginResult(userView, null, 2, null));
                                return o.l_2.a;
                            }
                        }));
            }
        }
    }
}
