/*
 * Declares the remote user operations, each returning a Maybe of the server's ApiResponse. Codes,
 * checks and updates carry a String payload, while login, password reset, register and user fetch
 * carry a LoggedInUser.
 */
package app.user.repository;

import com.valvivex.library.data.model.ApiResponse;
import com.valvivex.library.data.model.LoggedInUser;

import io.reactivex.Maybe;

public interface UserRemoteDataSource {
    /**
     * operation names what the code is for; UserRepository.sendCode passes "register".
     */
    Maybe<ApiResponse<String>> getSMSCode(String phone,String captcha,String operation);
    Maybe<ApiResponse<LoggedInUser>> login(String phone,String passwd);
    Maybe<ApiResponse<String>> checkCaptcha(String phone,String code,String operation);

    Maybe<ApiResponse<LoggedInUser>> resetPassword(String phone,String code,String newPwd);

    Maybe<ApiResponse<String>> updateHeader(String avatarSrc);
    Maybe<ApiResponse<LoggedInUser>> register(String phone,String newPwd,String code);
    Maybe<ApiResponse<String>> updatePassword(String oldPwd,String newPwd);
    Maybe<ApiResponse<String>> updateNickname(String nickName);
    Maybe<ApiResponse<String>> logout();
    Maybe<ApiResponse<LoggedInUser>> getUser();
}
